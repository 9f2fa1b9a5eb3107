/*
 * Gives typed access to a filter payment method button: a LinearLayout root that is also exposed
 * as llFilterPaymentMethodButtonMain, and an AppCompatTextView for the method name. inflate builds
 * the view tree and passes the root to bind, which has just one child to find and throws, naming
 * it, if it is absent.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class FilterPaymentMethodButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFilterPaymentMethodButtonMain;

  @NonNull
  public final AppCompatTextView tvFilterPaymentMethodName;

  private FilterPaymentMethodButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFilterPaymentMethodButtonMain,
      @NonNull AppCompatTextView tvFilterPaymentMethodName) {
    this.rootView = rootView;
    this.llFilterPaymentMethodButtonMain = llFilterPaymentMethodButtonMain;
    this.tvFilterPaymentMethodName = tvFilterPaymentMethodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPaymentMethodButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPaymentMethodButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_payment_method_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPaymentMethodButtonBinding bind(@NonNull View rootView) {
    // Only ever assigned R.id.tvFilterPaymentMethodName, so the exception path can name no other
    // id.
    int id;
    missingId: {
      LinearLayout llFilterPaymentMethodButtonMain = (LinearLayout) rootView;
      id = R.id.tvFilterPaymentMethodName;
      AppCompatTextView tvFilterPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPaymentMethodName == null) {
        break missingId;
      }

      // Both the private root and llFilterPaymentMethodButtonMain receive the same root view.
      return new FilterPaymentMethodButtonBinding((LinearLayout) rootView,
          llFilterPaymentMethodButtonMain, tvFilterPaymentMethodName);
    }
    // Reached only when the name view is absent; getResourceName turns its integer id into the
    // full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
