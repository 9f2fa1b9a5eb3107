/*
 * Binds the activity_phone_validation_v1 layout to typed fields: a CoordinatorLayout root holding
 * a toolbar and a FrameLayout container. Both inflate overloads build the tree and defer to bind.
 * bind finds both children by id and throws before constructing anything if either is absent.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.useraccount.R;

public final class ActivityPhoneValidationV1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar collapsingToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityPhoneValidationV1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar collapsingToolbar, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneValidationV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneValidationV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root itself comes back for bind. addView then attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_validation_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks collapsingToolbar first. If both children are missing, only the toolbar's id appears in
   * the exception message.
   */
  @NonNull
  public static ActivityPhoneValidationV1Binding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.collapsingToolbar;
      Toolbar collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed. It throws a ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new ActivityPhoneValidationV1Binding((CoordinatorLayout) rootView, collapsingToolbar,
          fragmentContainer);
    }
    // Reached only through a break. getResourceName expands the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
