/*
 * Holds only the root of the empty promotions layout, a LinearLayout with no child lookups.
 * inflate builds R.layout.item_empty_promotions and hands it to bind. FragmentPromotionsBinding
 * also calls bind directly on its included empty_layout view.
 */
package com.renretix.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.notification_center.R;

public final class ItemEmptyPromotionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemEmptyPromotionsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is attached separately below.
    View root = inflater.inflate(R.layout.item_empty_promotions, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyPromotionsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", not with a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view passed in must be a LinearLayout, or this cast throws.
    return new ItemEmptyPromotionsBinding((LinearLayout) rootView);
  }
}
