/*
 * Gives typed access to the activity_phone_validation_v2 layout: the CoordinatorLayout root, which
 * is also exposed as parentContainer, and a FrameLayout found by id. bind performs the single id
 * lookup and builds the binding. Both inflate overloads create the tree and then call bind.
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

import com.renretix.useraccount.R;

public final class ActivityPhoneValidationV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The same object as rootView. bind assigns it from the root with no id lookup.
   */
  @NonNull
  public final CoordinatorLayout parentContainer;

  private ActivityPhoneValidationV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull CoordinatorLayout parentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.parentContainer = parentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneValidationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneValidationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root itself rather than the parent. That
    // root is what bind needs.
    View root = inflater.inflate(R.layout.activity_phone_validation_v2, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneValidationV2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // There is only one lookup, so a break here always means fragment_container was missing. That
    // is the id the exception names.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Cast, not searched: this throws a ClassCastException when the root is a different layout
      // type.
      CoordinatorLayout parentContainer = (CoordinatorLayout) rootView;

      return new ActivityPhoneValidationV2Binding((CoordinatorLayout) rootView, fragmentContainer,
          parentContainer);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
