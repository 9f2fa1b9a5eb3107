package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.orderstatus.R;

/**
 * Binding for order_status_lottie_view: the animation view (in a ConstraintLayout, which the dividers of a styled component need).
 */
public abstract class OrderStatusLottieViewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  protected OrderStatusLottieViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
  }

  public static OrderStatusLottieViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderStatusLottieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusLottieViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderStatusLottieViewBinding)bind(component, view, R.layout.order_status_lottie_view);
  }

  @Deprecated
  @NonNull
  public static OrderStatusLottieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderStatusLottieViewBinding>inflateInternal(inflater, R.layout.order_status_lottie_view, root, attachToRoot, component);
  }

  @NonNull
  public static OrderStatusLottieViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusLottieViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderStatusLottieViewBinding>inflateInternal(inflater, R.layout.order_status_lottie_view, null, false, component);
  }
}
