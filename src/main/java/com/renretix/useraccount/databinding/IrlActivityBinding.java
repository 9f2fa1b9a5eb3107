/*
 * Binds the irl_activity layout, a CoordinatorLayout root with a CustomPrimaryToolbar and a
 * FrameLayout below it, to typed fields so callers reach those views without their own id lookups.
 * Both inflate overloads end in bind, which confirms that each required child exists before the
 * constructor runs, so a built instance never holds a null view.
 */
package com.renretix.useraccount.databinding;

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
import com.renretix.useraccount.R;

public final class IrlActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomPrimaryToolbar collapsingToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Private, so instances come only from inflate or bind, which have already checked every
   * argument.
   */
  private IrlActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomPrimaryToolbar collapsingToolbar, @NonNull FrameLayout fragmentContainer) {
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
  public static IrlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IrlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root rather than the parent, which is the
    // view bind needs; passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.irl_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IrlActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.collapsingToolbar;
      CustomPrimaryToolbar collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, and fails with ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new IrlActivityBinding((CoordinatorLayout) rootView, collapsingToolbar,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
