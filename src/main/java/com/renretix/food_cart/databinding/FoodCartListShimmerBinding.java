/*
 * Plain view binding for the food_cart_list_shimmer layout. It holds only the LinearLayout root
 * and keeps no other state. inflate always builds the tree detached, attaches it itself when
 * asked, and then wraps the root through bind.
 */
package com.renretix.food_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.food_cart.R;

import java.util.Objects;

public final class FoodCartListShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FoodCartListShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodCartListShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodCartListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.food_cart_list_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodCartListShimmerBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the given view is not a LinearLayout.
    return new FoodCartListShimmerBinding((LinearLayout) rootView);
  }
}
