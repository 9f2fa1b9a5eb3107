/*
 * Wraps the inflated complete_info_fragment layout and exposes its name inputs, last-name inputs,
 * register button, progress indicator and title/subtitle views as typed final fields. Both inflate
 * overloads inflate the layout and hand it to bind. bind looks up each required child by id and
 * builds the binding only when every lookup succeeds; otherwise it throws, naming the first id it
 * could not find. The root must be a ConstraintLayout, and that same root object also serves as
 * registerByEmailContainer. The private constructor sets every field once, so each binding belongs
 * to exactly one view tree.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.useraccount.R;
import com.renretix.useraccount.v2.delivery.progress.ProgressIndicator;

public final class CompleteInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressIndicator progressIndicator;

  @NonNull
  public final PeyaButton registerByEmailButton;

  @NonNull
  public final FrameLayout registerByEmailButtonContainer;

  /**
   * Holds the root view itself rather than a separate child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout registerByEmailContainer;

  @NonNull
  public final TextInputLayout registerLastNameContainer;

  @NonNull
  public final TextInputEditText registerLastNameInput;

  @NonNull
  public final TextInputLayout registerNameContainer;

  @NonNull
  public final TextInputEditText registerNameInput;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private CompleteInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressIndicator progressIndicator, @NonNull PeyaButton registerByEmailButton,
      @NonNull FrameLayout registerByEmailButtonContainer,
      @NonNull ConstraintLayout registerByEmailContainer,
      @NonNull TextInputLayout registerLastNameContainer,
      @NonNull TextInputEditText registerLastNameInput,
      @NonNull TextInputLayout registerNameContainer, @NonNull TextInputEditText registerNameInput,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.registerByEmailButton = registerByEmailButton;
    this.registerByEmailButtonContainer = registerByEmailButtonContainer;
    this.registerByEmailContainer = registerByEmailContainer;
    this.registerLastNameContainer = registerLastNameContainer;
    this.registerLastNameInput = registerLastNameInput;
    this.registerNameContainer = registerNameContainer;
    this.registerNameInput = registerNameInput;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. With attachToRoot true the inflater would return parent instead, so
    // attaching by hand below keeps bind receiving the layout's own root.
    View root = inflater.inflate(R.layout.complete_info_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteInfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block: any failed lookup breaks out to the throw below with id still holding that
    // view's id, while full success returns from inside the block. Lookups run in field order, so
    // if both registerLastNameInput and title are absent, only registerLastNameInput is reported.
    missingId: {
      id = R.id.progressIndicator;
      ProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.registerByEmailButton;
      PeyaButton registerByEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (registerByEmailButton == null) {
        break missingId;
      }

      id = R.id.registerByEmailButtonContainer;
      FrameLayout registerByEmailButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerByEmailButtonContainer == null) {
        break missingId;
      }

      // No lookup happens here; the root is cast and reused. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException at this point, not with the missing-view error.
      ConstraintLayout registerByEmailContainer = (ConstraintLayout) rootView;

      id = R.id.registerLastNameContainer;
      TextInputLayout registerLastNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerLastNameContainer == null) {
        break missingId;
      }

      id = R.id.registerLastNameInput;
      TextInputEditText registerLastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (registerLastNameInput == null) {
        break missingId;
      }

      id = R.id.registerNameContainer;
      TextInputLayout registerNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerNameContainer == null) {
        break missingId;
      }

      id = R.id.registerNameInput;
      TextInputEditText registerNameInput = ViewBindings.findChildViewById(rootView, id);
      if (registerNameInput == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CompleteInfoFragmentBinding((ConstraintLayout) rootView, progressIndicator,
          registerByEmailButton, registerByEmailButtonContainer, registerByEmailContainer,
          registerLastNameContainer, registerLastNameInput, registerNameContainer,
          registerNameInput, subtitle, title);
    }
    // getResourceName turns the numeric id into its full type/entry resource name, giving a
    // message ending in something like ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
