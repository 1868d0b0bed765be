/*
 * Declares the binding type for a video tutorial item that holds a title and a cover URL;
 * subclasses implement both setters, the getters return the stored fields, and this type offers no
 * inflate helpers.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoTutorialBinding extends ViewDataBinding {

    public String mTitle;
    public String mCoverUrl;
    public ItemVideoTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(String Title);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setCoverUrl(String CoverUrl);

    public String getCoverUrl() {
        return mCoverUrl;
    }
}
