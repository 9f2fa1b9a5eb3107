/*
 * Binds the custom detail item layout, a ConstraintLayout root holding a title and a subtitle
 * TextView. inflate creates the layout unattached, adds it to the parent only when asked, and then
 * calls bind. bind finds both text views by id and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

/**
 * Immutable holder of the item's two text views and its root.
 */
@SuppressWarnings("unused")
public final class CustomDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customCellSubtitle;

  @NonNull
  public final TextView customCellTitle;

  private CustomDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customCellSubtitle, @NonNull TextView customCellTitle) {
    this.rootView = rootView;
    this.customCellSubtitle = customCellSubtitle;
    this.customCellTitle = customCellTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; actual attachment happens below, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose breaks skip the return; the subtitle is checked before the title, so it
    // is reported first if both are missing.
    missingId: {
      id = R.id.customCellSubtitle;
      TextView customCellSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (customCellSubtitle == null) {
        break missingId;
      }

      id = R.id.customCellTitle;
      TextView customCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (customCellTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new CustomDetailItemBinding((ConstraintLayout) rootView, customCellSubtitle,
          customCellTitle);
    }
    // Turns the missing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
