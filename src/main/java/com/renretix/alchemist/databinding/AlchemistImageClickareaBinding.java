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
 * Binding of alchemist_image_clickarea: holds the views of the layout that have an id, set once in the constructor.
 */
public abstract class AlchemistImageClickareaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView slImageViewHeaderImage;

  protected AlchemistImageClickareaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView slImageViewHeaderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slImageViewHeaderImage = slImageViewHeaderImage;
  }

  @NonNull
  public static AlchemistImageClickareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistImageClickareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlchemistImageClickareaBinding>inflateInternal(inflater, R.layout.alchemist_image_clickarea, root, attachToRoot, component);
  }

  @NonNull
  public static AlchemistImageClickareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistImageClickareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlchemistImageClickareaBinding>inflateInternal(inflater, R.layout.alchemist_image_clickarea, null, false, component);
  }

  public static AlchemistImageClickareaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistImageClickareaBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlchemistImageClickareaBinding)bind(component, view, R.layout.alchemist_image_clickarea);
  }
}
