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
 * Binding of alchemist_image_link: holds the views of the layout that have an id, set once in the constructor.
 */
public abstract class AlchemistImageLinkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView slImageViewBannerImage;

  protected AlchemistImageLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView slImageViewBannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slImageViewBannerImage = slImageViewBannerImage;
  }

  @NonNull
  public static AlchemistImageLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistImageLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlchemistImageLinkBinding>inflateInternal(inflater, R.layout.alchemist_image_link, root, attachToRoot, component);
  }

  @NonNull
  public static AlchemistImageLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistImageLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlchemistImageLinkBinding>inflateInternal(inflater, R.layout.alchemist_image_link, null, false, component);
  }

  public static AlchemistImageLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistImageLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlchemistImageLinkBinding)bind(component, view, R.layout.alchemist_image_link);
  }
}
