/*
 * Holds typed references to a CardView root and its four LabeledEditText digit fields for the
 * component_four_digit_code_v2 layout, with no view model and no observation. inflate builds the
 * view tree and hands it to bind. bind looks up each digit by id and fails at the first one that
 * is absent.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.useraccount.R;

public final class ComponentFourDigitCodeV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LabeledEditText digit1;

  @NonNull
  public final LabeledEditText digit2;

  @NonNull
  public final LabeledEditText digit3;

  @NonNull
  public final LabeledEditText digit4;

  private ComponentFourDigitCodeV2Binding(@NonNull CardView rootView,
      @NonNull LabeledEditText digit1, @NonNull LabeledEditText digit2,
      @NonNull LabeledEditText digit3, @NonNull LabeledEditText digit4) {
    this.rootView = rootView;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFourDigitCodeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFourDigitCodeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the binding always wraps
    // the inflated CardView rather than the parent. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.component_four_digit_code_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFourDigitCodeV2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left as soon as a lookup returns null, with id still holding the
    // missing view's id. For example, a layout lacking digit_3 stops after digit_2 with id equal
    // to R.id.digit_3.
    missingId: {
      id = R.id.digit_1;
      LabeledEditText digit1 = ViewBindings.findChildViewById(rootView, id);
      if (digit1 == null) {
        break missingId;
      }

      id = R.id.digit_2;
      LabeledEditText digit2 = ViewBindings.findChildViewById(rootView, id);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.digit_3;
      LabeledEditText digit3 = ViewBindings.findChildViewById(rootView, id);
      if (digit3 == null) {
        break missingId;
      }

      id = R.id.digit_4;
      LabeledEditText digit4 = ViewBindings.findChildViewById(rootView, id);
      if (digit4 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type raises
      // ClassCastException.
      return new ComponentFourDigitCodeV2Binding((CardView) rootView, digit1, digit2, digit3,
          digit4);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
