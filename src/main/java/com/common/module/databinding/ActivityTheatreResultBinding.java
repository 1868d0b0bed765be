/*
 * Abstract binding base for a list screen: it stores a title text view, a RecyclerView and a
 * toolbar passed in by the subclass, after ViewDataBinding receives the component, root and local
 * field count.
 */
package com.common.module.databinding;

import android.view.View;

public abstract class ActivityTheatreResultBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView titleView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public ActivityTheatreResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
