/*
 * Binding for the free delivery fee layout that holds its container, progress bar and title views.
 * Every inflate overload ends in the four-argument one. That overload inflates without attaching,
 * adds the view to the parent itself when asked, and hands it to bind, which builds the concrete
 * FreeDeliveryFeeComponentBindingImpl.
 */
package com.renretix.delivery_expectations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.delivery_expectations.R;

public abstract class FreeDeliveryFeeComponentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textTitle;

  /**
   * Receives the views the implementation found in the inflated layout.
   */
  protected FreeDeliveryFeeComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ProgressBar progressBar,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FreeDeliveryFeeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeDeliveryFeeComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeDeliveryFeeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // No data-binding mapper registers this layout: the view is inflated and bound by this binding's own class.
    View view = inflater.inflate(R.layout.free_delivery_fee_component, root, false);
    // With attachToRoot false or no parent, the view stays detached. In every case the binding's
    // root is the inflated layout, not the parent.
    if (root != null && attachToRoot) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @Deprecated
  @NonNull
  public static FreeDeliveryFeeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must attach the returned root view.
    return inflate(inflater, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the implementation looks up its child views
   * by id.
   */
  public static FreeDeliveryFeeComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeDeliveryFeeComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // A null component goes through the cast unchanged.
    return new FreeDeliveryFeeComponentBindingImpl((androidx.databinding.DataBindingComponent) component, view);
  }
}
