/*
 * Declares the data-binding class for R.layout.payment_option_item_ui, exposing its single image
 * view, while the concrete subclass handles dirty state. The non-deprecated inflate and bind
 * overloads pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those
 * counterparts delegate to ViewDataBinding's inflateInternal and bind.
 */
package com.renretix.paymentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.paymentui.R;

public abstract class PaymentOptionItemUiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView paymentOptionImage;

  /**
   * Called only by subclasses. The image view comes from the bindings array that the subclass
   * built from the view tree.
   */
  protected PaymentOptionItemUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView paymentOptionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentOptionImage = paymentOptionImage;
  }

  @NonNull
  public static PaymentOptionItemUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentOptionItemUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the resulting view is detached until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentOptionItemUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which creates the concrete binding for
    // this layout. The type argument only fixes the return type.
    return ViewDataBinding.<PaymentOptionItemUiBinding>inflateInternal(inflater, R.layout.payment_option_item_ui, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaymentOptionItemUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentOptionItemUiBinding>inflateInternal(inflater, R.layout.payment_option_item_ui, null, false, component);
  }

  public static PaymentOptionItemUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentOptionItemUiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which produces the binding for this view and
    // layout ID.
    return (PaymentOptionItemUiBinding)bind(component, view, R.layout.payment_option_item_ui);
  }
}
