/*
 * Exposes the views of the something-went-wrong dialog layout: an image, a PeyaButton and two text
 * views. The binding is created by wrapping an existing view or by inflating
 * R.layout.checkout_dialog_something_went_wrong. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call into ViewDataBinding
 * with the layout id and cast the result. The root view itself is not one of the fields; it is
 * reached through getRoot() from ViewDataBinding.
 */
package com.renretix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.checkout.R;

public abstract class CheckoutDialogSomethingWentWrongBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardErrorImage;

  @NonNull
  public final PeyaButton checkoutTryLaterButton;

  @NonNull
  public final TextView errorDescriptionTextView;

  @NonNull
  public final TextView warningMessageTextView;

  /**
   * Parameters run image, button, description text, warning text, and a subclass must pass the
   * views in that order. Because the two TextView parameters share a type, swapping them would
   * still compile but point each field at the other's view.
   */
  protected CheckoutDialogSomethingWentWrongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardErrorImage, PeyaButton checkoutTryLaterButton,
      TextView errorDescriptionTextView, TextView warningMessageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardErrorImage = cardErrorImage;
    this.checkoutTryLaterButton = checkoutTryLaterButton;
    this.errorDescriptionTextView = errorDescriptionTextView;
    this.warningMessageTextView = warningMessageTextView;
  }

  public static CheckoutDialogSomethingWentWrongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutDialogSomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutDialogSomethingWentWrongBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Ends in ViewDataBinding.bind with this layout's id, and the result is cast to this binding
    // type.
    return (CheckoutDialogSomethingWentWrongBinding)bind(component, view, R.layout.checkout_dialog_something_went_wrong);
  }

  @Deprecated
  @NonNull
  public static CheckoutDialogSomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CheckoutDialogSomethingWentWrongBinding)inflateInternal(inflater, R.layout.checkout_dialog_something_went_wrong, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutDialogSomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutDialogSomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which leaves the dialog root detached for the
    // caller to place.
    return (CheckoutDialogSomethingWentWrongBinding)inflateInternal(inflater, R.layout.checkout_dialog_something_went_wrong, null, false, component);
  }
}
