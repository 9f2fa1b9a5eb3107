/*
 * Binds the three children of the av_age_validation_layout layout (an accept button, a labeled
 * edit text and a subtitle text) to typed fields, so callers avoid repeated lookups. inflate
 * inflates the layout, optionally attaches it to a parent, and passes the root to bind. bind
 * resolves each child by ID and fails at once if one is absent.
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
import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.baseui.views.PeyaButton;

public final class AvAgeValidationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PeyaButton buttonAccept;

  @NonNull
  public final LabeledEditText edittext;

  @NonNull
  public final TextView textViewSubtitle;

  private AvAgeValidationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PeyaButton buttonAccept, @NonNull LabeledEditText edittext,
      @NonNull TextView textViewSubtitle) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.edittext = edittext;
    this.textViewSubtitle = textViewSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvAgeValidationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // A failed lookup jumps past the return while id still holds the ID that was not found, so the
    // message names exactly that view. Lookups stop at the first miss.
    missingId: {
      id = R.id.buttonAccept;
      PeyaButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.edittext;
      LabeledEditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AvAgeValidationLayoutBinding((LinearLayout) rootView, buttonAccept, edittext,
          textViewSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AvAgeValidationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvAgeValidationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout params, so the view is attached
    // exactly once, below.
    View root = inflater.inflate(R.layout.av_age_validation_layout, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
