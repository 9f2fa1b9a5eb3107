package com.renretix.alchemist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;

/**
 * Binding of alchemist_image_button: holds the views of the layout that have an id, set once in the constructor.
 */
public abstract class AlchemistImageButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout button;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView title;

  protected AlchemistImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout button,
      android.widget.ImageView image,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static AlchemistImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlchemistImageButtonBinding>inflateInternal(inflater, R.layout.alchemist_image_button, root, attachToRoot, component);
  }

  @NonNull
  public static AlchemistImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlchemistImageButtonBinding>inflateInternal(inflater, R.layout.alchemist_image_button, null, false, component);
  }

  public static AlchemistImageButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistImageButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlchemistImageButtonBinding)bind(component, view, R.layout.alchemist_image_button);
  }
}
