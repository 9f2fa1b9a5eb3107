/*
 * Wraps the error_cell layout, a LinearLayout root holding an icon and two text views, by finding
 * each child by id once and keeping typed references to them. Both inflate overloads inflate
 * detached, add the root to the parent afterwards only when asked, and then go through bind, which
 * checks every required child.
 */
package com.renretix.baseui.databinding;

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

import com.renretix.baseui.R;

public final class ErrorCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomSwipeIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ErrorCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomSwipeIcon,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSwipeIcon = bottomSwipeIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so the returned view is always the layout's
    // own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.error_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorCellBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to a single error path. Because id holds the
    // last id tried, the message names the first missing view. The root is cast to LinearLayout
    // without a check.
    missingId: {
      id = R.id.bottom_swipe_icon;
      ImageView bottomSwipeIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomSwipeIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ErrorCellBinding((LinearLayout) rootView, bottomSwipeIcon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
