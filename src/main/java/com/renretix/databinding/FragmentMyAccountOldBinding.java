/*
 * Binds an account screen layout whose FrameLayout root holds a scroll view, a container, a note
 * view, a save button and that button's container. inflate builds the tree and passes it to bind.
 * bind makes five lookups in field order and stops at the first missing view with an exception
 * that names it. Unlike the other bindings here, no field refers to the root, so every public
 * field comes from a lookup.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.activities.customviews.note.CustomViewNote;
import com.renretix.baseui.views.PeyaButton;

/**
 * A binding is made only by bind, after all five children have been found.
 */
public final class FragmentMyAccountOldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout myAccountContainer;

  @NonNull
  public final CustomViewNote myAccountCustomVieNote;

  @NonNull
  public final PeyaButton myAccountSaveChangesButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout saveChangesButtonContainer;

  /**
   * Only stores the references bind has already checked for null.
   */
  private FragmentMyAccountOldBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout myAccountContainer,
      @NonNull CustomViewNote myAccountCustomVieNote,
      @NonNull PeyaButton myAccountSaveChangesButton,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull FrameLayout saveChangesButtonContainer) {
    this.rootView = rootView;
    this.myAccountContainer = myAccountContainer;
    this.myAccountCustomVieNote = myAccountCustomVieNote;
    this.myAccountSaveChangesButton = myAccountSaveChangesButton;
    this.nestedScrollView = nestedScrollView;
    this.saveChangesButtonContainer = saveChangesButtonContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params; attachToParent true calls addView on it, so it must
   * then be non-null.
   */
  @NonNull
  public static FragmentMyAccountOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent child in field order. Example: if the first four views are present
   * and saveChangesButtonContainer is not, id holds R.id.saveChangesButtonContainer at the break,
   * and the exception names it.
   */
  @NonNull
  public static FragmentMyAccountOldBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so whichever lookup returns null leaves its own id behind
      // for the message.
      id = R.id.my_account_container;
      ConstraintLayout myAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (myAccountContainer == null) {
        break missingId;
      }

      id = R.id.my_account_customVieNote;
      CustomViewNote myAccountCustomVieNote = ViewBindings.findChildViewById(rootView, id);
      if (myAccountCustomVieNote == null) {
        break missingId;
      }

      id = R.id.my_account_save_changes_button;
      PeyaButton myAccountSaveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (myAccountSaveChangesButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.saveChangesButtonContainer;
      FrameLayout saveChangesButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButtonContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another type fails with
      // ClassCastException only after every child has been found.
      return new FragmentMyAccountOldBinding((FrameLayout) rootView, myAccountContainer,
          myAccountCustomVieNote, myAccountSaveChangesButton, nestedScrollView,
          saveChangesButtonContainer);
    }
    // Converts the failing id into a readable name of the form package:type/entry, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
