/*
 * Declares the binding type for one shimmer row layout, which exposes an ImageView and a plain
 * View as public final fields. The bind and inflate methods without a component supply
 * DataBindingUtil's default component and call the deprecated overloads. Those overloads bind or
 * inflate the second_layer_shimmer_row resource and cast the result to this type.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.R;

/**
 * Binding for the second_layer_shimmer_row layout.
 */
public abstract class SecondLayerShimmerRowBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the implementation fills it from the view with id shimmer_logo1.
   */
  @NonNull
  public final ImageView shimmerLogo1;

  /**
   * Declared only as View; the implementation fills it from the view with id shimmer_row1.
   */
  @NonNull
  public final View shimmerRow1;

  public static SecondLayerShimmerRowBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecondLayerShimmerRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecondLayerShimmerRowBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass passes its observed field count and the two views it found by id.
   */
  protected SecondLayerShimmerRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView shimmerLogo1, View shimmerRow1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLogo1 = shimmerLogo1;
    this.shimmerRow1 = shimmerRow1;
  }

  @Deprecated
  public static SecondLayerShimmerRowBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Binds an already inflated row view rather than creating a new one.
    return (SecondLayerShimmerRowBinding)bind(component, view, R.layout.second_layer_shimmer_row);
  }

  @Deprecated
  @NonNull
  public static SecondLayerShimmerRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (SecondLayerShimmerRowBinding)inflateInternal(inflater, R.layout.second_layer_shimmer_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SecondLayerShimmerRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent with attach set to false returns the row root detached.
    return (SecondLayerShimmerRowBinding)inflateInternal(inflater, R.layout.second_layer_shimmer_row, null, false, component);
  }
}
