/*
 * Binds the checkout_tips_cell layout, whose root is a TipsCheckOutView. That view is both getRoot
 * and checkoutTipsWidget. Each inflate path ends in bind, and the view is added to the parent only
 * when attachToParent is true. bind does one null check and one cast.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.R;
import com.renretix.tips.view.customviews.TipsCheckOutView;

public final class CheckoutTipsCellBinding implements ViewBinding {
  @NonNull
  private final TipsCheckOutView rootView;

  @NonNull
  public final TipsCheckOutView checkoutTipsWidget;

  private CheckoutTipsCellBinding(@NonNull TipsCheckOutView rootView,
      @NonNull TipsCheckOutView checkoutTipsWidget) {
    this.rootView = rootView;
    this.checkoutTipsWidget = checkoutTipsWidget;
  }

  @Override
  @NonNull
  public TipsCheckOutView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutTipsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the widget.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutTipsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the widget itself is returned. It is added to the parent separately
    // below.
    View root = inflater.inflate(R.layout.checkout_tips_cell, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutTipsCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the widget, so no child lookup is needed. A root of any other type throws
    // ClassCastException.
    TipsCheckOutView checkoutTipsWidget = (TipsCheckOutView) rootView;

    return new CheckoutTipsCellBinding((TipsCheckOutView) rootView, checkoutTipsWidget);
  }
}
