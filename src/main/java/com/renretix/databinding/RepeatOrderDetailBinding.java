/*
 * Binds a screen whose root CoordinatorLayout holds a custom toolbar and a FrameLayout container,
 * both of them required. inflate builds the tree and passes it to bind. bind looks up the toolbar
 * and the container, exposes the root a second time as detailContainer, and throws with the
 * missing ID's name if either child lookup fails.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.fintech_checkout.R;

public final class RepeatOrderDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomPrimaryToolbar customPrimaryToolbar;

  @NonNull
  public final CoordinatorLayout detailContainer;

  @NonNull
  public final FrameLayout fragmentLayout;

  private RepeatOrderDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomPrimaryToolbar customPrimaryToolbar, @NonNull CoordinatorLayout detailContainer,
      @NonNull FrameLayout fragmentLayout) {
    this.rootView = rootView;
    this.customPrimaryToolbar = customPrimaryToolbar;
    this.detailContainer = detailContainer;
    this.fragmentLayout = fragmentLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from com.renretix.R while most IDs come from the imported R. The
    // inflater receives attachToRoot false so the root CoordinatorLayout itself reaches bind.
    View root = inflater.inflate(com.renretix.R.layout.repeat_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.custom_primary_toolbar;
      CustomPrimaryToolbar customPrimaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customPrimaryToolbar == null) {
        break missingId;
      }

      // detailContainer is the root itself, so it is taken by a cast rather than looked up, since
      // findChildViewById never matches the view it searches from.
      CoordinatorLayout detailContainer = (CoordinatorLayout) rootView;

      // fragment_layout comes from com.renretix.R, while the toolbar ID comes from
      // fintech_checkout.R.
      id = com.renretix.R.id.fragment_layout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      // rootView and detailContainer refer to the same view; getRoot and detailContainer return
      // one object.
      return new RepeatOrderDetailBinding((CoordinatorLayout) rootView, customPrimaryToolbar,
          detailContainer, fragmentLayout);
    }
    // Only the toolbar and fragment_layout lookups can reach this line, so the message always
    // names one of those two IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
