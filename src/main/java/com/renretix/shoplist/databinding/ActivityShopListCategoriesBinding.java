package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.activities.helpers.helpers.PeyaLoaderSplash;
import com.renretix.shoplist.R;
import com.renretix.shoplist.view.customviews.ShopListAppBar;

/**
 * Binding for activity_shop_list_categories: the categories screen's app bar, its list of
 * category components and the loader over them.
 */
public abstract class ActivityShopListCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final PeyaLoaderSplash loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShopListAppBar shopListAppBarContainer;

    protected ActivityShopListCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PeyaLoaderSplash loadingView, RecyclerView recyclerView, ShopListAppBar shopListAppBarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.shopListAppBarContainer = shopListAppBarContainer;
    }

    @NonNull
    public static ActivityShopListCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.activity_shop_list_categories, root, false);
        if (root != null && attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ActivityShopListCategoriesBinding bind(@NonNull View view) {
        return new ActivityShopListCategoriesBindingImpl((androidx.databinding.DataBindingComponent) DataBindingUtil.getDefaultComponent(), view);
    }
}
