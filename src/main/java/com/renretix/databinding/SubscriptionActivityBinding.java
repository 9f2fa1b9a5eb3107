/*
 * Binds the subscription screen layout to typed fields: a CoordinatorLayout root, a toolbar and a
 * fragment container. inflate builds the view tree and passes it to bind. bind looks up each child
 * by ID and builds the holder only if both are present. Otherwise it throws a NullPointerException
 * that names the first ID not found.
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

public final class SubscriptionActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomPrimaryToolbar customPrimaryToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  private SubscriptionActivityBinding(@NonNull CoordinatorLayout rootView,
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
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. The next lines attach it instead. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(com.renretix.R.layout.subscription_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried. For
    // example, if the toolbar is found but the fragment container is not, id holds the fragment
    // container ID when the error is built.
    missingId: {
      id = R.id.custom_primary_toolbar;
      CustomPrimaryToolbar customPrimaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customPrimaryToolbar == null) {
        break missingId;
      }

      id = com.renretix.detail.R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a CoordinatorLayout throws
      // ClassCastException.
      return new SubscriptionActivityBinding((CoordinatorLayout) rootView, customPrimaryToolbar,
          fragmentContainer);
    }
    // Turns the numeric ID into its resource name for the error message. Resources throws
    // NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
