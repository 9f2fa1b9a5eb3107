package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.renretix.shoplist.R;

/**
 * Binding for fragment_shop_list_vertical_search: the vertical search tab's pull-to-refresh list of
 * components and the progress animation over it.
 */
public abstract class FragmentShopListVerticalSearchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listOfComponents;

    @NonNull
    public final LottieAnimationView progressBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    protected FragmentShopListVerticalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView listOfComponents, LottieAnimationView progressBar, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listOfComponents = listOfComponents;
        this.progressBar = progressBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentShopListVerticalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_shop_list_vertical_search, root, false);
        if (root != null && attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static FragmentShopListVerticalSearchBinding bind(@NonNull View view) {
        return new FragmentShopListVerticalSearchBindingImpl((androidx.databinding.DataBindingComponent) DataBindingUtil.getDefaultComponent(), view);
    }
}
