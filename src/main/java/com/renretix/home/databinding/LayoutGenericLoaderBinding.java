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
 * Binding for layout_generic_loader: the full-screen loader, its frame or Lottie animation over the loading text and address.
 */
public abstract class LayoutGenericLoaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearLayoutLoaderLoading;

  @NonNull
  public final android.widget.ImageView imageViewLoaderLoading;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView loadingAnimation;

  @NonNull
  public final android.widget.TextView textViewLoaderLoading;

  @NonNull
  public final android.widget.TextView textViewLoaderAddress;

  protected LayoutGenericLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearLayoutLoaderLoading, android.widget.ImageView imageViewLoaderLoading, com.airbnb.lottie.LottieAnimationView loadingAnimation, android.widget.TextView textViewLoaderLoading, android.widget.TextView textViewLoaderAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutLoaderLoading = linearLayoutLoaderLoading;
    this.imageViewLoaderLoading = imageViewLoaderLoading;
    this.loadingAnimation = loadingAnimation;
    this.textViewLoaderLoading = textViewLoaderLoading;
    this.textViewLoaderAddress = textViewLoaderAddress;
  }

  @NonNull
  public static LayoutGenericLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGenericLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutGenericLoaderBinding)inflateInternal(inflater, R.layout.layout_generic_loader, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGenericLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGenericLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutGenericLoaderBinding)inflateInternal(inflater, R.layout.layout_generic_loader, null, false, component);
  }

  public static LayoutGenericLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGenericLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGenericLoaderBinding)bind(component, view, R.layout.layout_generic_loader);
  }
}
