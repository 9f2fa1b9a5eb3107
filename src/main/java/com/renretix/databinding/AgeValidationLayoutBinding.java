/*
 * Binds the age_validation_layout layout, whose LinearLayout root holds a title, a subtitle, a
 * labeled text field and an accept button. The inflate overloads inflate the layout detached, add
 * it to the parent if asked, and pass the root to bind. bind finds each of the four children in
 * turn and builds the holder. The layout id comes from the app's R class and the child ids from
 * the detail module's R class.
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

import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.detail.R;

public final class AgeValidationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PeyaButton buttonAccept;

  @NonNull
  public final LabeledEditText edittext;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  private AgeValidationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PeyaButton buttonAccept, @NonNull LabeledEditText edittext,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.edittext = edittext;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeValidationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeValidationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards gives the same attached
    // result. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(com.renretix.R.layout.age_validation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeValidationLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in this order: buttonAccept, edittext, textViewSubtitle, textViewTitle. For
    // example, if edittext is absent, the block ends with id set to that value, and the two text
    // views are never searched.
    missingId: {
      id = R.id.buttonAccept;
      PeyaButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.edittext;
      // The lookup is typed by the local variable, so a view with this id that is not a
      // LabeledEditText fails with ClassCastException rather than the missing-view exception.
      LabeledEditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all four children were found. The root must be a LinearLayout or this
      // cast throws.
      return new AgeValidationLayoutBinding((LinearLayout) rootView, buttonAccept, edittext,
          textViewSubtitle, textViewTitle);
    }
    // Builds the exception message from the resource name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
