/*
 * Gives typed access to the edit-photo layout's ConstraintLayout root and its four child views:
 * camera, cancel, library and drag. inflate builds the view tree and then calls bind. bind can
 * also be called on a tree that is already inflated. It looks up each child by id in a fixed order
 * and builds the object only when all four are found. Otherwise it throws an exception naming the
 * first id that is absent.
 */
package com.renretix.my_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.my_account.R;

public final class FragmentEditPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PeyaButton cameraButton;

  @NonNull
  public final PeyaButton cancelButton;

  @NonNull
  public final View dragView;

  @NonNull
  public final PeyaButton libraryButton;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentEditPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PeyaButton cameraButton, @NonNull PeyaButton cancelButton, @NonNull View dragView,
      @NonNull PeyaButton libraryButton) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.cancelButton = cancelButton;
    this.dragView = dragView;
    this.libraryButton = libraryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while still returning the inflated root itself. A true attachToParent needs a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.camera_button;
      // findChildViewById searches the root's descendants and returns null when none has this id,
      // which jumps to the throw below.
      PeyaButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      PeyaButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.drag_view;
      View dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.library_button;
      PeyaButton libraryButton = ViewBindings.findChildViewById(rootView, id);
      if (libraryButton == null) {
        break missingId;
      }

      // The cast needs the bound view to be a ConstraintLayout; any other type fails here with a
      // ClassCastException.
      return new FragmentEditPhotoBinding((ConstraintLayout) rootView, cameraButton, cancelButton,
          dragView, libraryButton);
    }
    // id still holds the lookup that failed. For example, if camera_button and drag_view are both
    // absent, only camera_button is reported because it is checked first. getResourceName gives
    // the "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
