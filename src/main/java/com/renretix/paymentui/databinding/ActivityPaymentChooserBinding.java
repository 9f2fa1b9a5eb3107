/*
 * Binds the payment chooser screen's layout by looking up its views by id and holding them as
 * final fields, with no bound expressions. inflate always inflates without attaching, then adds
 * the root to the parent itself when asked, so bind always receives the layout's own root. bind
 * stops at the first required view it cannot find and reports that view's resource name in a
 * NullPointerException.
 */
package com.renretix.paymentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.paymentui.R;

public final class ActivityPaymentChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomPrimaryToolbar customPrimaryToolbar;

  @NonNull
  public final LinearLayout linearLayoutPaymentMethodOnlineCreditCardChooser;

  @NonNull
  public final LinearLayout llPaymentChooserInfo;

  @NonNull
  public final RecyclerView rvPaymentChooser;

  @NonNull
  public final TextView tvPaymentChooserHeaderTitle;

  @NonNull
  public final TextView tvPaymentChooserInfoStepThree;

  /**
   * linearLayoutPaymentMethodOnlineCreditCardChooser is the same object as rootView, because bind
   * passes the root for both.
   */
  private ActivityPaymentChooserBinding(@NonNull LinearLayout rootView,
      @NonNull CustomPrimaryToolbar customPrimaryToolbar,
      @NonNull LinearLayout linearLayoutPaymentMethodOnlineCreditCardChooser,
      @NonNull LinearLayout llPaymentChooserInfo, @NonNull RecyclerView rvPaymentChooser,
      @NonNull TextView tvPaymentChooserHeaderTitle,
      @NonNull TextView tvPaymentChooserInfoStepThree) {
    this.rootView = rootView;
    this.customPrimaryToolbar = customPrimaryToolbar;
    this.linearLayoutPaymentMethodOnlineCreditCardChooser = linearLayoutPaymentMethodOnlineCreditCardChooser;
    this.llPaymentChooserInfo = llPaymentChooserInfo;
    this.rvPaymentChooser = rvPaymentChooser;
    this.tvPaymentChooserHeaderTitle = tvPaymentChooserHeaderTitle;
    this.tvPaymentChooserInfoStepThree = tvPaymentChooserInfoStepThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    // Passing it here still lets it supply layout parameters while inflating.
    View root = inflater.inflate(R.layout.activity_payment_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentChooserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view it was searching for and breaks out of the
    // block, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.custom_primary_toolbar;
      // findChildViewById searches the views under rootView and returns null when no view has the
      // id.
      CustomPrimaryToolbar customPrimaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customPrimaryToolbar == null) {
        break missingId;
      }

      // This view is the root itself, so it needs no lookup. The cast fails with a
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout linearLayoutPaymentMethodOnlineCreditCardChooser = (LinearLayout) rootView;

      id = R.id.ll_payment_chooser_info;
      LinearLayout llPaymentChooserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentChooserInfo == null) {
        break missingId;
      }

      id = R.id.rv_payment_chooser;
      RecyclerView rvPaymentChooser = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentChooser == null) {
        break missingId;
      }

      id = R.id.tv_payment_chooser_header_title;
      TextView tvPaymentChooserHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentChooserHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_chooser_info_step_three;
      TextView tvPaymentChooserInfoStepThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentChooserInfoStepThree == null) {
        break missingId;
      }

      return new ActivityPaymentChooserBinding((LinearLayout) rootView, customPrimaryToolbar,
          linearLayoutPaymentMethodOnlineCreditCardChooser, llPaymentChooserInfo, rvPaymentChooser,
          tvPaymentChooserHeaderTitle, tvPaymentChooserInfoStepThree);
    }
    // For example, if rv_payment_chooser is absent, id still holds R.id.rv_payment_chooser, and
    // the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
