/*
 * Gives typed access to the feedback button section: a ConstraintLayout root holding an action
 * LinearLayout and a title TextView. inflate creates the layout and hands it to bind, which finds
 * both children and throws if either is absent, so a returned binding never holds a null field.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class FeedbackButtonSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutFeedbackButtonAction;

  @NonNull
  public final TextView textViewFeedbackButtonTitle;

  private FeedbackButtonSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutFeedbackButtonAction,
      @NonNull TextView textViewFeedbackButtonTitle) {
    this.rootView = rootView;
    this.linearLayoutFeedbackButtonAction = linearLayoutFeedbackButtonAction;
    this.textViewFeedbackButtonTitle = textViewFeedbackButtonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackButtonSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackButtonSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching, when asked, happens
    // on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.feedback_button_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackButtonSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order and stop at the first miss: if the action layout is absent,
    // the title is never searched and id still holds linearLayoutFeedbackButtonAction.
    missingId: {
      id = R.id.linearLayoutFeedbackButtonAction;
      LinearLayout linearLayoutFeedbackButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFeedbackButtonAction == null) {
        break missingId;
      }

      id = R.id.textViewFeedbackButtonTitle;
      TextView textViewFeedbackButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeedbackButtonTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new FeedbackButtonSectionBinding((ConstraintLayout) rootView,
          linearLayoutFeedbackButtonAction, textViewFeedbackButtonTitle);
    }
    // id holds whichever of the two ids failed, and getResourceName expands it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
