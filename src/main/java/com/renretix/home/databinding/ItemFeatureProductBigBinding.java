package com.renretix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.home.R;

/**
 * Binding for item_feature_product_big: the big featured product card (image, name, price, old price and discount tag).
 */
public abstract class ItemFeatureProductBigBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerFeatureProduct;

  @NonNull
  public final android.widget.ImageView imageProduct;

  @NonNull
  public final android.widget.TextView textProductName;

  @NonNull
  public final android.widget.TextView textProductPrice;

  @NonNull
  public final android.widget.TextView textOldPrice;

  @NonNull
  public final com.renretix.baseui.views.PeyaTag tagDiscount;

  @Bindable
  protected com.renretix.baseui.views.carousel.SwimLaneProduct mItem;

  protected ItemFeatureProductBigBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout containerFeatureProduct, android.widget.ImageView imageProduct, android.widget.TextView textProductName, android.widget.TextView textProductPrice, android.widget.TextView textOldPrice, com.renretix.baseui.views.PeyaTag tagDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFeatureProduct = containerFeatureProduct;
    this.imageProduct = imageProduct;
    this.textProductName = textProductName;
    this.textProductPrice = textProductPrice;
    this.textOldPrice = textOldPrice;
    this.tagDiscount = tagDiscount;
  }

  public abstract void setItem(@Nullable com.renretix.baseui.views.carousel.SwimLaneProduct item);

  @Nullable
  public com.renretix.baseui.views.carousel.SwimLaneProduct getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeatureProductBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeatureProductBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFeatureProductBigBinding)inflateInternal(inflater, R.layout.item_feature_product_big, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeatureProductBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeatureProductBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemFeatureProductBigBinding)inflateInternal(inflater, R.layout.item_feature_product_big, null, false, component);
  }

  public static ItemFeatureProductBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeatureProductBigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeatureProductBigBinding)bind(component, view, R.layout.item_feature_product_big);
  }
}
