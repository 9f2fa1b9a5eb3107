/*
 * Declares the data-binding contract for the favorites screen: a toolbar, a RecyclerView of
 * favorites, a SwipeRefreshLayout, and a bindable FavoritesViewModel. The static bind and inflate
 * methods delegate to ViewDataBinding with the user_favorites layout and cast the result to this
 * type. setViewModel is left to the subclass, which stores the model and schedules a rebind.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.favorites.FavoritesViewModel;

public abstract class UserFavoritesBinding extends ViewDataBinding {
    @NonNull
    public final CustomPrimaryToolbar customPrimaryToolbar;
    @NonNull
    public final RecyclerView favoritesRecycler;
    @Bindable
    protected FavoritesViewModel mViewModel;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the view arguments
     * come from the subclass's view lookup.
     */
    protected UserFavoritesBinding(Object obj, View view, int localFieldCount, CustomPrimaryToolbar customPrimaryToolbar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, localFieldCount);
        this.customPrimaryToolbar = customPrimaryToolbar;
        this.favoritesRecycler = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Uses the app-wide default DataBindingComponent; the overload taking an explicit component is
     * deprecated.
     */
    public static UserFavoritesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserFavoritesBinding bind(@NonNull View view, @Nullable Object obj) {
        return (UserFavoritesBinding) ViewDataBinding.bind(obj, view, R.layout.user_favorites);
    }

    @NonNull
    public static UserFavoritesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public FavoritesViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable FavoritesViewModel favoritesViewModel);

    @NonNull
    public static UserFavoritesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserFavoritesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // inflateInternal handles attachment itself, so the parent and attach flag are passed
        // straight through.
        return (UserFavoritesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.user_favorites, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static UserFavoritesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (UserFavoritesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.user_favorites, null, false, obj);
    }
}
