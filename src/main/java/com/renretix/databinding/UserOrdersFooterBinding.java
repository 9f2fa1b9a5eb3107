/*
 * Binds the orders footer layout, whose root LinearLayout is exposed both as the root and as
 * container, together with a progress bar found by ID. inflate produces the view and hands it to
 * bind. bind throws a NullPointerException naming the progress bar's ID if it is absent.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class UserOrdersFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBarUsersers;

  private UserOrdersFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ProgressBar progressBarUsersers) {
    this.rootView = rootView;
    this.container = container;
    this.progressBarUsersers = progressBarUsersers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOrdersFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOrdersFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so bind receives the footer root rather than parent.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_orders_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOrdersFooterBinding bind(@NonNull View rootView) {
    // container is the root itself, so changes through either reference affect the same view. The
    // cast throws ClassCastException for a non-LinearLayout root before any lookup.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.progressBarUsersers;
      ProgressBar progressBarUsersers = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUsersers == null) {
        break missingId;
      }

      return new UserOrdersFooterBinding((LinearLayout) rootView, container,
          progressBarUsersers);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
