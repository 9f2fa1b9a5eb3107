package com.renretix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.core.R;

/**
 * Binding for layout_image_standard (a standard image with its title and an optional tag). The layout declares no variables and exposes the views the component fills.
 */
public abstract class LayoutImageStandardBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeTag;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected LayoutImageStandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeTag,
      ImageView icon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeTag = composeTag;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static LayoutImageStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutImageStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImageStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImageStandardBinding>inflateInternal(inflater, R.layout.layout_image_standard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutImageStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutImageStandardBinding>inflateInternal(inflater, R.layout.layout_image_standard, null, false, component);
  }

  public static LayoutImageStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageStandardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutImageStandardBinding)bind(component, view, R.layout.layout_image_standard);
  }
}
