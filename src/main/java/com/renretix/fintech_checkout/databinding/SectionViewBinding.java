/*
 * Inflates the section layout and exposes its divider and item container as typed fields, with the
 * root kept as a LinearLayout. Both inflate overloads route through bind. bind resolves the
 * children in order and stops at the first one missing, throwing with that id's resource name.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.fintech_checkout.R;

public final class SectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View sectionDivider;

  @NonNull
  public final LinearLayout sectionItemContainer;

  private SectionViewBinding(@NonNull LinearLayout rootView, @NonNull View sectionDivider,
      @NonNull LinearLayout sectionItemContainer) {
    this.rootView = rootView;
    this.sectionDivider = sectionDivider;
    this.sectionItemContainer = sectionItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added manually, so the binding always wraps the section
    // root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionViewBinding bind(@NonNull View rootView) {
    int id;
    // If the divider is missing, the container is never looked up and the error reports the
    // divider's id.
    missingId: {
      id = R.id.section_divider;
      View sectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (sectionDivider == null) {
        break missingId;
      }

      id = R.id.section_item_container;
      // The generic lookup is cast to LinearLayout by this assignment, so a view of another type
      // with this id throws ClassCastException.
      LinearLayout sectionItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionItemContainer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast fails.
      return new SectionViewBinding((LinearLayout) rootView, sectionDivider,
          sectionItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
