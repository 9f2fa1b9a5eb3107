/*
 * Gives typed access to the item_list_row_shimmer layout: three placeholder views for an image, a
 * title and a subtitle. Static methods either inflate the layout or attach to an existing view.
 * Each non-deprecated overload fills in DataBindingUtil's default component and delegates to a
 * deprecated overload. Those deprecated overloads pass R.layout.item_list_row_shimmer to the
 * ViewDataBinding helpers and cast the result.
 */
package com.renretix.productlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.productlist.R;

public abstract class ItemListRowShimmerBinding extends ViewDataBinding {
    @NonNull
    public final View imageShimmer;

    @NonNull
    public final View subtitleShimmer;

    @NonNull
    public final View titleShimmer;

    /**
     * The parameters are ordered image, subtitle, title, not in on-screen order. Subclasses must
     * pass the views in this parameter order.
     */
    protected ItemListRowShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View imageShimmer, View subtitleShimmer, View titleShimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageShimmer = imageShimmer;
        this.subtitleShimmer = subtitleShimmer;
        this.titleShimmer = titleShimmer;
    }

    /**
     * Uses the default component, which is null unless one was set on DataBindingUtil.
     */
    public static ItemListRowShimmerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListRowShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListRowShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListRowShimmerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemListRowShimmerBinding)bind(component, view, R.layout.item_list_row_shimmer);
    }

    @Deprecated
    @NonNull
    public static ItemListRowShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that the layout id resolves to an item_list_row_shimmer binding.
        return (ItemListRowShimmerBinding)inflateInternal(inflater, R.layout.item_list_row_shimmer, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemListRowShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated row is left unattached.
        return (ItemListRowShimmerBinding)inflateInternal(inflater, R.layout.item_list_row_shimmer, null, false, component);
    }
}
