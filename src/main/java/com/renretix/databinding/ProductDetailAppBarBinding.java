package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.renretix.R;

/**
 * Binding for the product_detail_app_bar layout: the product page's collapsing app bar with its toolbar, the product image and the gradient over it.
 */
public abstract class ProductDetailAppBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout imageProductContainer;

  @NonNull
  public final ImageView imageViewProductDetail;

  @NonNull
  public final Toolbar productToolbar;

  @NonNull
  public final View viewGradient;

  protected ProductDetailAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ConstraintLayout imageProductContainer, ImageView imageViewProductDetail, Toolbar productToolbar, View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imageProductContainer = imageProductContainer;
    this.imageViewProductDetail = imageViewProductDetail;
    this.productToolbar = productToolbar;
    this.viewGradient = viewGradient;
  }

  @NonNull
  public static ProductDetailAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductDetailAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProductDetailAppBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_detail_app_bar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ProductDetailAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProductDetailAppBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_detail_app_bar, root, attachToRoot, component);
  }

  public static ProductDetailAppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailAppBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from product_detail_app_bar, or the cast fails.
    return (ProductDetailAppBarBinding)bind(component, view, R.layout.product_detail_app_bar);
  }
}
