/*
 * Binds the alliance_discount_header layout: a LinearLayout root holding one TextView for the
 * restaurant discounts. Both inflate overloads inflate the layout detached, optionally add it to a
 * parent, and finish in bind. bind finds the text view by id or throws with that id's resource
 * name.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class AllianceDiscountHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView restaurantsDiscounts;

  private AllianceDiscountHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView restaurantsDiscounts) {
    this.rootView = rootView;
    this.restaurantsDiscounts = restaurantsDiscounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllianceDiscountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllianceDiscountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. It must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.alliance_discount_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllianceDiscountHeaderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // There is a single lookup, so the only id that can be reported as missing is
    // restaurantsDiscounts.
    missingId: {
      id = R.id.restaurantsDiscounts;
      TextView restaurantsDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsDiscounts == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AllianceDiscountHeaderBinding((LinearLayout) rootView, restaurantsDiscounts);
    }
    // The id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
