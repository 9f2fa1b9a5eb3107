/*
 * Gives a typed handle to the ConstraintLayout root of the shadows_test layout and nothing else.
 * Both inflate overloads build the tree without attaching it and add it to the parent themselves
 * when asked. They then pass the root to bind, which rejects null and casts it.
 */
package com.renretix.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renretix.baseui.R;

public final class ShadowsTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShadowsTestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShadowsTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShadowsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shadows_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShadowsTestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a ConstraintLayout, such as the root
    // of another layout.
    return new ShadowsTestBinding((ConstraintLayout) rootView);
  }
}
