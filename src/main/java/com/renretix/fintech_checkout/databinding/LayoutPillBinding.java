/*
 * Wraps the pill layout, whose root is itself the only TextView, so rootView and tvPill always
 * refer to the same view. inflate inflates detached, attaches by hand if asked, and passes the
 * root to bind.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.fintech_checkout.R;

public final class LayoutPillBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPill;

  private LayoutPillBinding(@NonNull TextView rootView, @NonNull TextView tvPill) {
    this.rootView = rootView;
    this.tvPill = tvPill;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here, so bind receives the TextView root itself. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPillBinding bind(@NonNull View rootView) {
    // An explicit check, so a null view fails with the message "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, otherwise the cast throws ClassCastException.
    TextView tvPill = (TextView) rootView;

    return new LayoutPillBinding((TextView) rootView, tvPill);
  }
}
