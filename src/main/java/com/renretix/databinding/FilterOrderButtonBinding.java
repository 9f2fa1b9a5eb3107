/*
 * Gives typed access to a filter order button: a LinearLayout root, an icon, a circle holder
 * LinearLayout and a title TextView. inflate builds the view tree and hands its root to bind,
 * which takes the root itself as filterButtonMain and then resolves the three children in order. A
 * missing child stops bind with a NullPointerException naming that child's id.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class FilterOrderButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root into it without a lookup.
   */
  @NonNull
  public final LinearLayout filterButtonMain;

  @NonNull
  public final ImageView ivFilterOrderIcon;

  @NonNull
  public final LinearLayout llFilterOrderCircleHolder;

  @NonNull
  public final TextView tvFilterOrderTitle;

  private FilterOrderButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterButtonMain, @NonNull ImageView ivFilterOrderIcon,
      @NonNull LinearLayout llFilterOrderCircleHolder, @NonNull TextView tvFilterOrderTitle) {
    this.rootView = rootView;
    this.filterButtonMain = filterButtonMain;
    this.ivFilterOrderIcon = ivFilterOrderIcon;
    this.llFilterOrderCircleHolder = llFilterOrderCircleHolder;
    this.tvFilterOrderTitle = tvFilterOrderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterOrderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterOrderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_order_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOrderButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before id is first assigned, but no break can come before the next
      // assignment, so id is always set when the exception path reads it.
      LinearLayout filterButtonMain = (LinearLayout) rootView;

      id = R.id.ivFilterOrderIcon;
      ImageView ivFilterOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterOrderIcon == null) {
        break missingId;
      }

      // The view with this id has to be a LinearLayout in the layout; a view of another type makes
      // the assignment throw ClassCastException rather than be reported as missing.
      id = R.id.llFilterOrderCircleHolder;
      LinearLayout llFilterOrderCircleHolder = ViewBindings.findChildViewById(rootView, id);
      if (llFilterOrderCircleHolder == null) {
        break missingId;
      }

      id = R.id.tvFilterOrderTitle;
      TextView tvFilterOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterOrderTitle == null) {
        break missingId;
      }

      return new FilterOrderButtonBinding((LinearLayout) rootView, filterButtonMain,
          ivFilterOrderIcon, llFilterOrderCircleHolder, tvFilterOrderTitle);
    }
    // For example, with the icon present and the circle holder absent, id is
    // R.id.llFilterOrderCircleHolder here and the title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
