/*
 * Wraps the progress_indicartor_view layout, whose root ConstraintLayout is also exposed as
 * progressIndicatorContainer, so no child lookups are needed. Inflation creates the view detached,
 * optionally attaches it to the given parent, and bind casts the root to build the binding.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renretix.useraccount.R;

public final class ProgressIndicartorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout progressIndicatorContainer;

  private ProgressIndicartorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout progressIndicatorContainer) {
    this.rootView = rootView;
    this.progressIndicatorContainer = progressIndicatorContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressIndicartorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressIndicartorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent for layout params
    // while keeping the returned view the layout root; attachment, if requested, happens on the
    // next line.
    View root = inflater.inflate(R.layout.progress_indicartor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressIndicartorViewBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check stops a binding with null fields from being
    // created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout progressIndicatorContainer = (ConstraintLayout) rootView;

    return new ProgressIndicartorViewBinding((ConstraintLayout) rootView,
        progressIndicatorContainer);
  }
}
