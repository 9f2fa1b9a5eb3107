/*
 * Binds the alliances_item layout: a ConstraintLayout root holding the alliance image and an image
 * button for deleting the program. Both inflate overloads inflate the layout detached, optionally
 * add it to a parent, and end in bind. bind finds the two children by id and throws with the
 * resource name of the first one it cannot find.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class AlliancesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountAllianceImage;

  @NonNull
  public final AppCompatImageButton deleteProgram;

  private AlliancesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountAllianceImage, @NonNull AppCompatImageButton deleteProgram) {
    this.rootView = rootView;
    this.accountAllianceImage = accountAllianceImage;
    this.deleteProgram = deleteProgram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlliancesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlliancesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. It must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.alliances_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlliancesItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The image is searched first and the delete button second. If both are absent, only
    // account_alliance_image is reported.
    missingId: {
      id = R.id.account_alliance_image;
      ImageView accountAllianceImage = ViewBindings.findChildViewById(rootView, id);
      if (accountAllianceImage == null) {
        break missingId;
      }

      id = R.id.deleteProgram;
      // The lookup is typed by the local variable, so a view with this id that is not an
      // AppCompatImageButton fails with ClassCastException.
      AppCompatImageButton deleteProgram = ViewBindings.findChildViewById(rootView, id);
      if (deleteProgram == null) {
        break missingId;
      }

      // Reached only when both children were found. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new AlliancesItemBinding((ConstraintLayout) rootView, accountAllianceImage,
          deleteProgram);
    }
    // The id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
