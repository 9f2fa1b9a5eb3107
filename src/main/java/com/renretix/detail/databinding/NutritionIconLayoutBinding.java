package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.String;

import com.renretix.detail.R;

/**
 * Binding for the nutrition_icon_layout layout: one front label icon of the product page, loaded from its image url.
 */
public abstract class NutritionIconLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected String mNetworkImage;

  protected NutritionIconLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setNetworkImage(@Nullable String networkImage);

  @Nullable
  public String getNetworkImage() {
    return mNetworkImage;
  }

  @NonNull
  public static NutritionIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NutritionIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NutritionIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NutritionIconLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nutrition_icon_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NutritionIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NutritionIconLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nutrition_icon_layout, root, attachToRoot, component);
  }

  public static NutritionIconLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NutritionIconLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from nutrition_icon_layout, or the cast fails.
    return (NutritionIconLayoutBinding)bind(component, view, R.layout.nutrition_icon_layout);
  }
}
