/*
 * Declares the binding type for the second_layer_shimmer layout, which has no variables and
 * exposes no views. The bind and inflate methods without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads call ViewDataBinding's bind or
 * inflateInternal with this layout's resource id and cast the result to this type.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.R;

/**
 * Binding for the second_layer_shimmer layout.
 */
public abstract class SecondLayerShimmerBinding extends ViewDataBinding {

  public static SecondLayerShimmerBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecondLayerShimmerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecondLayerShimmerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Subclasses pass their observed field count; the layout's implementation passes 0.
   */
  protected SecondLayerShimmerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @Deprecated
  public static SecondLayerShimmerBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (SecondLayerShimmerBinding)bind(component, view, R.layout.second_layer_shimmer);
  }

  @Deprecated
  @NonNull
  public static SecondLayerShimmerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // attachToRoot decides whether the inflated root is added to root or only uses it for layout
    // parameters.
    return (SecondLayerShimmerBinding)inflateInternal(inflater, R.layout.second_layer_shimmer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SecondLayerShimmerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (SecondLayerShimmerBinding)inflateInternal(inflater, R.layout.second_layer_shimmer, null, false, component);
  }
}
