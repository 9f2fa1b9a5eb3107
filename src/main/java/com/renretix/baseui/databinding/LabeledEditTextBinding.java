/*
 * Holds typed references to the views of the labeled_edit_text layout, so callers can reach the
 * text field, clear button, progress bar, separator and message labels without doing their own
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by ID and builds the holder, or throws if any child is absent. The root view
 * also serves as rlLabeledEditText, so both references point at the same ConstraintLayout.
 */
package com.renretix.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.R;

public final class LabeledEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClearText;

  @NonNull
  public final TextInputEditText labeledEditText;

  @NonNull
  public final ProgressBar pbProgressBar;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for a child with this ID.
   */
  @NonNull
  public final ConstraintLayout rlLabeledEditText;

  @NonNull
  public final View separator;

  @NonNull
  public final TextInputLayout tilInputWrapper;

  @NonNull
  public final TextView tvCharacterCount;

  @NonNull
  public final TextView tvUserMessage;

  private LabeledEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClearText,
      @NonNull TextInputEditText labeledEditText, @NonNull ProgressBar pbProgressBar,
      @NonNull ConstraintLayout rlLabeledEditText, @NonNull View separator,
      @NonNull TextInputLayout tilInputWrapper, @NonNull TextView tvCharacterCount,
      @NonNull TextView tvUserMessage) {
    this.rootView = rootView;
    this.btnClearText = btnClearText;
    this.labeledEditText = labeledEditText;
    this.pbProgressBar = pbProgressBar;
    this.rlLabeledEditText = rlLabeledEditText;
    this.separator = separator;
    this.tilInputWrapper = tilInputWrapper;
    this.tvCharacterCount = tvCharacterCount;
    this.tvUserMessage = tvUserMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabeledEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params of the XML root are not resolved against any
    // container, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabeledEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards, so the returned root is the layout's own root and not
    // the parent. Passing parent here still lets the root's layout params be generated for that
    // container.
    View root = inflater.inflate(R.layout.labeled_edit_text, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabeledEditTextBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the error path after the labeled block can name
    // whichever view was missing.
    int id;
    // Each lookup breaks out of this block on the first null result. The return inside runs only
    // when all seven children are found.
    missingId: {
      id = R.id.btnClearText;
      ImageView btnClearText = ViewBindings.findChildViewById(rootView, id);
      if (btnClearText == null) {
        break missingId;
      }

      id = R.id.labeledEditText;
      TextInputEditText labeledEditText = ViewBindings.findChildViewById(rootView, id);
      if (labeledEditText == null) {
        break missingId;
      }

      id = R.id.pbProgressBar;
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      // No lookup is done here; the cast throws ClassCastException if the given root is not a
      // ConstraintLayout.
      ConstraintLayout rlLabeledEditText = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tilInputWrapper;
      TextInputLayout tilInputWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tilInputWrapper == null) {
        break missingId;
      }

      id = R.id.tvCharacterCount;
      TextView tvCharacterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterCount == null) {
        break missingId;
      }

      id = R.id.tvUserMessage;
      TextView tvUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMessage == null) {
        break missingId;
      }

      return new LabeledEditTextBinding((ConstraintLayout) rootView, btnClearText, labeledEditText,
          pbProgressBar, rlLabeledEditText, separator, tilInputWrapper, tvCharacterCount,
          tvUserMessage);
    }
    // Example: if separator is absent, id still holds R.id.separator, and the message carries its
    // full resource name in the form package:id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
