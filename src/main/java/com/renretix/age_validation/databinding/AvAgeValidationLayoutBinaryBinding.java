/*
 * Binds the three children of the av_age_validation_layout_binary layout (two buttons and a
 * subtitle text) to typed fields, so callers avoid repeated lookups. inflate inflates the layout,
 * optionally attaches it to a parent, and passes the root to bind. bind resolves each child by ID
 * and fails at once if one is absent.
 */
package com.renretix.age_validation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.age_validation.R;
import com.renretix.baseui.views.PeyaButton;

public final class AvAgeValidationLayoutBinaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PeyaButton buttonAdult;

  @NonNull
  public final PeyaButton buttonNoAdult;

  @NonNull
  public final TextView textViewSubtitle;

  private AvAgeValidationLayoutBinaryBinding(@NonNull LinearLayout rootView,
      @NonNull PeyaButton buttonAdult, @NonNull PeyaButton buttonNoAdult,
      @NonNull TextView textViewSubtitle) {
    this.rootView = rootView;
    this.buttonAdult = buttonAdult;
    this.buttonNoAdult = buttonNoAdult;
    this.textViewSubtitle = textViewSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvAgeValidationLayoutBinaryBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // A failed lookup jumps past the return while id still holds the ID that was not found, so the
    // message names exactly that view. Lookups stop at the first miss.
    missingId: {
      id = R.id.buttonAdult;
      PeyaButton buttonAdult = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdult == null) {
        break missingId;
      }

      id = R.id.buttonNoAdult;
      PeyaButton buttonNoAdult = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoAdult == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AvAgeValidationLayoutBinaryBinding((LinearLayout) rootView, buttonAdult,
          buttonNoAdult, textViewSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AvAgeValidationLayoutBinaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvAgeValidationLayoutBinaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout params, so the view is attached
    // exactly once, below.
    View root = inflater.inflate(R.layout.av_age_validation_layout_binary, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
