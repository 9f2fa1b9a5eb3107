package com.renretix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.core.R;

/**
 * Binding for layout_image_quilted (a quilted image with its title). The layout declares no variables and exposes the views the component fills.
 */
public abstract class LayoutImageQuiltedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageCard;

  @NonNull
  public final TextView title;

  protected LayoutImageQuiltedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageCard,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageCard = ivImageCard;
    this.title = title;
  }

  @NonNull
  public static LayoutImageQuiltedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutImageQuiltedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImageQuiltedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImageQuiltedBinding>inflateInternal(inflater, R.layout.layout_image_quilted, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutImageQuiltedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutImageQuiltedBinding>inflateInternal(inflater, R.layout.layout_image_quilted, null, false, component);
  }

  public static LayoutImageQuiltedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageQuiltedBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutImageQuiltedBinding)bind(component, view, R.layout.layout_image_quilted);
  }
}
