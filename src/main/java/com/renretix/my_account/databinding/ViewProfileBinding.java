/*
 * Holds typed references into the view_profile layout: two ImageViews, a RoundedImageView and two
 * TextViews under a ConstraintLayout root. inflate builds the hierarchy and hands it to bind,
 * which resolves the five children by ID in a fixed order and stops at the first absent one, so a
 * returned binding has every field set.
 */
package com.renretix.my_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.my_account.R;

public final class ViewProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editNameImageView;

  @NonNull
  public final ImageView editPhotoBackgroundImageView;

  @NonNull
  public final RoundedImageView editPhotoImageView;

  @NonNull
  public final TextView userEmailTextView;

  @NonNull
  public final TextView usernameTextView;

  private ViewProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editNameImageView, @NonNull ImageView editPhotoBackgroundImageView,
      @NonNull RoundedImageView editPhotoImageView, @NonNull TextView userEmailTextView,
      @NonNull TextView usernameTextView) {
    this.rootView = rootView;
    this.editNameImageView = editNameImageView;
    this.editPhotoBackgroundImageView = editPhotoBackgroundImageView;
    this.editPhotoImageView = editPhotoImageView;
    this.userEmailTextView = userEmailTextView;
    this.usernameTextView = usernameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment so the parent, if any, only supplies layout params;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    missingId: {
      // Lookup order is edit name, photo background, photo, email, username; if the photo and
      // username views are both absent, only the photo's ID is named.
      id = R.id.edit_name_image_view;
      ImageView editNameImageView = ViewBindings.findChildViewById(rootView, id);
      if (editNameImageView == null) {
        break missingId;
      }

      id = R.id.edit_photo_background_image_view;
      ImageView editPhotoBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.edit_photo_image_view;
      // The typed lookup needs the child with this ID to be a RoundedImageView; any other view
      // type fails with ClassCastException at this assignment, not with the missing-view error.
      RoundedImageView editPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoImageView == null) {
        break missingId;
      }

      id = R.id.user_email_text_view;
      TextView userEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (userEmailTextView == null) {
        break missingId;
      }

      id = R.id.username_text_view;
      TextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new ViewProfileBinding((ConstraintLayout) rootView, editNameImageView,
          editPhotoBackgroundImageView, editPhotoImageView, userEmailTextView, usernameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
