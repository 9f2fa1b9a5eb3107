/*
 * Holds a section view's root ConstraintLayout with its chevron icon, divider and item container,
 * looked up by id. Both inflate methods end in bind. bind checks the views one by one and fails
 * with the resource name of the first one it cannot find.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.fintech_checkout.R;

public final class InstrumentSectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final View sectionDivider;

  @NonNull
  public final LinearLayout sectionItemContainer;

  private InstrumentSectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChevron, @NonNull View sectionDivider,
      @NonNull LinearLayout sectionItemContainer) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.sectionDivider = sectionDivider;
    this.sectionItemContainer = sectionItemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true, the view is added to the
    // parent by hand before bind.
    View root = inflater.inflate(R.layout.instrument_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentSectionViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this labelled block with id set to the missing view.
    // Only when all three are found does the method return a binding.
    missingId: {
      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.section_divider;
      View sectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (sectionDivider == null) {
        break missingId;
      }

      id = R.id.section_item_container;
      LinearLayout sectionItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionItemContainer == null) {
        break missingId;
      }

      return new InstrumentSectionViewBinding((ConstraintLayout) rootView, ivChevron,
          sectionDivider, sectionItemContainer);
    }
    // The error names the missing view by its resource name, for example the name of
    // R.id.section_divider, rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
