/*
 * Wraps an inflated row layout so callers reach its children through typed fields instead of
 * looking them up by id. The children are a relative-layout root, a nested separator binding, a
 * recycler list and a title text. Both inflate overloads inflate the layout without attaching it,
 * optionally add the root to the parent, and then pass it to bind. bind resolves every child by id
 * and fails fast if any one is absent.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class BenefitsParentAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout benefitsContent;

  @NonNull
  public final BigSeparatorBinding benefitsPendingDivider;

  @NonNull
  public final RecyclerView toGenerateOrders;

  @NonNull
  public final TextView toGenerateTitle;

  private BenefitsParentAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout benefitsContent, @NonNull BigSeparatorBinding benefitsPendingDivider,
      @NonNull RecyclerView toGenerateOrders, @NonNull TextView toGenerateTitle) {
    this.rootView = rootView;
    // This is the same object as rootView, because bind passes the root view for both arguments.
    this.benefitsContent = benefitsContent;
    this.benefitsPendingDivider = benefitsPendingDivider;
    this.toGenerateOrders = toGenerateOrders;
    this.toGenerateTitle = toGenerateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsParentAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and its layout attributes are not turned into
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsParentAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand means the method always
    // returns the layout's own root. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.benefits_parent_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsParentAdapterLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The root doubles as the content layout, so this cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout benefitsContent = (RelativeLayout) rootView;

      id = R.id.benefits_pending_divider;
      View benefitsPendingDivider = ViewBindings.findChildViewById(rootView, id);
      if (benefitsPendingDivider == null) {
        break missingId;
      }
      // The divider is an included layout, so it is wrapped in its own binding rather than exposed
      // as a bare view.
      BigSeparatorBinding binding_benefitsPendingDivider = BigSeparatorBinding.bind(benefitsPendingDivider);

      id = R.id.toGenerateOrders;
      RecyclerView toGenerateOrders = ViewBindings.findChildViewById(rootView, id);
      if (toGenerateOrders == null) {
        break missingId;
      }

      id = R.id.toGenerateTitle;
      TextView toGenerateTitle = ViewBindings.findChildViewById(rootView, id);
      if (toGenerateTitle == null) {
        break missingId;
      }

      return new BenefitsParentAdapterLayoutBinding((RelativeLayout) rootView, benefitsContent,
          binding_benefitsPendingDivider, toGenerateOrders, toGenerateTitle);
    }
    // This is reached only through a break, with id holding the first lookup that returned null;
    // its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
