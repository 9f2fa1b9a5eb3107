package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.R;

/**
 * Binding for the nutritions_facts_product_detail layout: the nutrition facts cell of the product page and its click listener.
 */
public abstract class NutritionsFactsProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutContainer;

  @Bindable
  protected OnClickListener mOnClick;

  protected NutritionsFactsProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static NutritionsFactsProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NutritionsFactsProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NutritionsFactsProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NutritionsFactsProductDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nutritions_facts_product_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NutritionsFactsProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NutritionsFactsProductDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nutritions_facts_product_detail, root, attachToRoot, component);
  }

  public static NutritionsFactsProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NutritionsFactsProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from nutritions_facts_product_detail, or the cast fails.
    return (NutritionsFactsProductDetailBinding)bind(component, view, R.layout.nutritions_facts_product_detail);
  }
}
