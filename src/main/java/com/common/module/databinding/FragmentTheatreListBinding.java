/*
 * Holds the three views of the fragment_theatre_list layout and inflates that layout into this
 * binding type. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_theatre_list. The three-argument form supplies the default component from
 * DataBindingUtil.
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.common.module.R;

public abstract class FragmentTheatreListBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView theatreList;
    /**
     * The concrete subclass passes views by position, so this parameter order must match the order
     * of its casts.
     */
    public FragmentTheatreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyText
        , SwipeRefreshLayout refreshLayout
        , RecyclerView theatreList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.refreshLayout = refreshLayout;
        this.theatreList = theatreList;
    }
    @NonNull
    public static FragmentTheatreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent as an Object.
     */
    @NonNull
    public static FragmentTheatreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.fragment_theatre_list is the layout bound to this class. Another layout
        // yields a different binding type and a ClassCastException.
        return (FragmentTheatreListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theatre_list, root, attachToRoot, component);
    }

}
