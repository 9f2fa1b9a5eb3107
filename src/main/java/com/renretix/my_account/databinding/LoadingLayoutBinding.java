/*
 * Wraps the loading layout, whose root is itself the only bound view: progressIndicatorContainer
 * and getRoot return the same ConstraintLayout. bind does no child lookups, so it cannot fail for
 * a missing id, only for a null root or a root of another class.
 */
package com.renretix.my_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renretix.my_account.R;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout progressIndicatorContainer;

  private LoadingLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // Explicit guard, because no child lookup happens here that would otherwise hit the null; the
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Container and root are the same object; a root of another class throws ClassCastException at
    // this cast.
    ConstraintLayout progressIndicatorContainer = (ConstraintLayout) rootView;

    return new LoadingLayoutBinding((ConstraintLayout) rootView, progressIndicatorContainer);
  }
}
