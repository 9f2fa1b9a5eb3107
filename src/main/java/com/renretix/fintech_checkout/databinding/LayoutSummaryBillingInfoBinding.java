/*
 * Holds typed references to the views of the billing-info summary layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout, optionally add it to a parent, and
 * hand the root to bind. bind finds each required child by id and either builds the holder or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.fintech_checkout.R;

public final class LayoutSummaryBillingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionChevron;

  @NonNull
  public final ConstraintLayout billingCard;

  @NonNull
  public final TextView componentTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LayoutSummaryBillingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionChevron, @NonNull ConstraintLayout billingCard,
      @NonNull TextView componentTitle, @NonNull ImageView icon, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionChevron = actionChevron;
    this.billingCard = billingCard;
    this.componentTitle = componentTitle;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryBillingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummaryBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply only layout params. Attaching is
    // done by addView, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_summary_billing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryBillingInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block can name it.
    missingId: {
      id = R.id.action_chevron;
      ImageView actionChevron = ViewBindings.findChildViewById(rootView, id);
      if (actionChevron == null) {
        break missingId;
      }

      id = R.id.billing_card;
      ConstraintLayout billingCard = ViewBindings.findChildViewById(rootView, id);
      if (billingCard == null) {
        break missingId;
      }

      id = R.id.component_title;
      TextView componentTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException.
      return new LayoutSummaryBillingInfoBinding((LinearLayout) rootView, actionChevron,
          billingCard, componentTitle, icon, subtitle, title);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
