package com.renretix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.renretix.baseui.views.PeyaTag;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.home.R;

/**
 * Binding for item_feature_product: a featured product card (image, name, price, old price and discount tag) filled from its item variable.
 */
public abstract class ItemFeatureProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerFeatureProduct;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final PeyaTag tagDiscount;

  @NonNull
  public final TextView textOldPrice;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textProductPrice;

  @Bindable
  protected com.renretix.baseui.views.carousel.SwimLaneProduct mItem;

  protected ItemFeatureProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerFeatureProduct,
      ImageView imageProduct,
      PeyaTag tagDiscount,
      TextView textOldPrice,
      TextView textProductName,
      TextView textProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFeatureProduct = containerFeatureProduct;
    this.imageProduct = imageProduct;
    this.tagDiscount = tagDiscount;
    this.textOldPrice = textOldPrice;
    this.textProductName = textProductName;
    this.textProductPrice = textProductPrice;
  }

  public abstract void setItem(@Nullable com.renretix.baseui.views.carousel.SwimLaneProduct item);

  @Nullable
  public com.renretix.baseui.views.carousel.SwimLaneProduct getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeatureProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeatureProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeatureProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeatureProductBinding>inflateInternal(inflater, R.layout.item_feature_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFeatureProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeatureProductBinding>inflateInternal(inflater, R.layout.item_feature_product, null, false, component);
  }

  public static ItemFeatureProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeatureProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeatureProductBinding)bind(component, view, R.layout.item_feature_product);
  }
}
