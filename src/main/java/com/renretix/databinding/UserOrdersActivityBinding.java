/*
 * Holds typed references to an orders screen whose root is a CoordinatorLayout holding a custom
 * toolbar and a FrameLayout. inflate creates the tree, optionally attaches it to parent, and
 * passes it to bind. bind finds both children by ID or throws, naming the missing one.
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

public final class UserOrdersActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomPrimaryToolbar customPrimaryToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  private UserOrdersActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomPrimaryToolbar customPrimaryToolbar, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.customPrimaryToolbar = customPrimaryToolbar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOrdersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOrdersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.renretix.R while the toolbar ID below uses the imported module R;
    // both must refer to the same views.
    View root = inflater.inflate(com.renretix.R.layout.user_orders_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOrdersActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here R is the imported fintech_checkout class, not com.renretix.R, so the toolbar is
      // looked up by that module's ID.
      id = R.id.custom_primary_toolbar;
      CustomPrimaryToolbar customPrimaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customPrimaryToolbar == null) {
        break missingId;
      }
      // The container is looked up by the detail module's ID. If no descendant carries it, id
      // keeps this value and the exception reports its name.
      id = com.renretix.detail.R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      // The root is cast to CoordinatorLayout only once both views are found, and any other root
      // type throws ClassCastException.
      return new UserOrdersActivityBinding((CoordinatorLayout) rootView, customPrimaryToolbar,
          fragmentContainer);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
