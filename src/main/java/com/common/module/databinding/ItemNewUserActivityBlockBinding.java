/*
 * Abstract base for a new-user activity block. It exposes an icon, a title text and a RecyclerView
 * list for callers to fill directly, and it declares no data variables.
 */
package com.common.module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemNewUserActivityBlockBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView titleText;
    public final RecyclerView itemsList;

    public ItemNewUserActivityBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage, TextView titleText, RecyclerView itemsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.itemsList = itemsList;
    }
}
