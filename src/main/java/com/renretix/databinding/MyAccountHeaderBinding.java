/*
 * Wraps the my_account_header layout: a ConstraintLayout root holding two TextViews and a
 * RoundedImageView. The inflate overloads create the tree and delegate to bind. bind finds the
 * three children by id in order and only then constructs the holder, so every public field is
 * non-null on a returned instance. An absent child raises a NullPointerException naming its id.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.components.views.imageview.RoundedImageView;

public final class MyAccountHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView myAccountEmailHeaderTextView;

  @NonNull
  public final TextView myAccountNameHeaderTextView;

  @NonNull
  public final RoundedImageView myAccountPhotoHeaderImageView;

  private MyAccountHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView myAccountEmailHeaderTextView, @NonNull TextView myAccountNameHeaderTextView,
      @NonNull RoundedImageView myAccountPhotoHeaderImageView) {
    this.rootView = rootView;
    this.myAccountEmailHeaderTextView = myAccountEmailHeaderTextView;
    this.myAccountNameHeaderTextView = myAccountNameHeaderTextView;
    this.myAccountPhotoHeaderImageView = myAccountPhotoHeaderImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false gives the root layout params from that parent.
    // Attachment, if requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_account_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id in "id" for the error message.
    int id;
    missingId: {
      id = R.id.my_account_email_header_text_view;
      TextView myAccountEmailHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountEmailHeaderTextView == null) {
        break missingId;
      }

      id = R.id.my_account_name_header_text_view;
      TextView myAccountNameHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountNameHeaderTextView == null) {
        break missingId;
      }

      id = R.id.my_account_photo_header_ImageView;
      // The lookup is typed by the assignment, so a view with this id that is not a
      // RoundedImageView fails with ClassCastException rather than the missing-id error.
      RoundedImageView myAccountPhotoHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountPhotoHeaderImageView == null) {
        break missingId;
      }

      return new MyAccountHeaderBinding((ConstraintLayout) rootView, myAccountEmailHeaderTextView,
          myAccountNameHeaderTextView, myAccountPhotoHeaderImageView);
    }
    // Reached only by a break, with id set to the child that was not found. For example, it names
    // my_account_photo_header_ImageView when only the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
