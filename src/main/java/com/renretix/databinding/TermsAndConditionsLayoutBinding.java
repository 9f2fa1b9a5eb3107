/*
 * Binds a card layout that holds a checkbox and a text view. Both inflate overloads go through
 * bind, which finds both children by id and builds the binding only when both exist. The card root
 * is what getRoot returns.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaCard;

public final class TermsAndConditionsLayoutBinding implements ViewBinding {
  @NonNull
  private final PeyaCard rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView textView;

  private TermsAndConditionsLayoutBinding(@NonNull PeyaCard rootView, @NonNull CheckBox checkbox,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.textView = textView;
  }

  @Override
  @NonNull
  public PeyaCard getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the card itself is always the returned view; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.terms_and_conditions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a PeyaCard fails with ClassCastException
      // rather than the missing-view exception.
      return new TermsAndConditionsLayoutBinding((PeyaCard) rootView, checkbox, textView);
    }
    // id names whichever lookup failed; checkbox is tried first, so if both children are absent
    // only checkbox is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
