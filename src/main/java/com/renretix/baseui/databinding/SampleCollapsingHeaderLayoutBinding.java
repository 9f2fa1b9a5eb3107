/*
 * Wraps the FrameLayout root of sample_collapsing_header_layout and exposes no child views by id.
 * Inflation always passes attachToRoot false to the inflater, so the parent only supplies layout
 * params, then adds the view by hand when asked, and bind wraps the result.
 */
package com.renretix.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.baseui.R;

public final class SampleCollapsingHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SampleCollapsingHeaderLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleCollapsingHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleCollapsingHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sample_collapsing_header_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleCollapsingHeaderLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SampleCollapsingHeaderLayoutBinding((FrameLayout) rootView);
  }
}
