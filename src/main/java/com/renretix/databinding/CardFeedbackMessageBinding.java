/*
 * Holds typed references to the checkbox, text view and separator of the card_feedback_message
 * layout, whose root must be a ConstraintLayout. Callers either call inflate, which builds the
 * layout and hands its root to bind, or call bind on a view that is already inflated. bind looks
 * up each child by ID in a fixed order and calls the private constructor only after all three are
 * found, so an instance never holds a null view.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class CardFeedbackMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxFeedbackMessageSelected;

  @NonNull
  public final TextView textViewFeedbackMessage;

  @NonNull
  public final View viewSeparator;

  private CardFeedbackMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxFeedbackMessageSelected, @NonNull TextView textViewFeedbackMessage,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.checkboxFeedbackMessageSelected = checkboxFeedbackMessageSelected;
    this.textViewFeedbackMessage = textViewFeedbackMessage;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFeedbackMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFeedbackMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root rather than parent, while a
    // non-null parent still shapes its layout params; attaching is done by hand, so true with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.card_feedback_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFeedbackMessageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkboxFeedbackMessageSelected;
      CheckBox checkboxFeedbackMessageSelected = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFeedbackMessageSelected == null) {
        break missingId;
      }

      id = R.id.textViewFeedbackMessage;
      TextView textViewFeedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeedbackMessage == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new CardFeedbackMessageBinding((ConstraintLayout) rootView,
          checkboxFeedbackMessageSelected, textViewFeedbackMessage, viewSeparator);
    }
    // Reached only through a break, so id holds the first missing ID; with the checkbox present
    // and the text view absent, the message ends with the resource name of
    // R.id.textViewFeedbackMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
