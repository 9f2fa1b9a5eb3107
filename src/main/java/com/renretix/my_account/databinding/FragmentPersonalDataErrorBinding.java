/*
 * Gives typed access to the personal-data error layout: a back button, a description text view and
 * an image view under a ConstraintLayout root. inflate builds the tree and calls bind. bind checks
 * the three ids in order and builds the object only when all of them are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

import com.renretix.baseui.views.PeyaButton;
import com.renretix.my_account.R;

public final class FragmentPersonalDataErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PeyaButton backButton;

  @NonNull
  public final TextView errorDescriptionTextView;

  @NonNull
  public final ImageView errorScreenImageView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentPersonalDataErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull PeyaButton backButton, @NonNull TextView errorDescriptionTextView,
      @NonNull ImageView errorScreenImageView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.errorDescriptionTextView = errorDescriptionTextView;
    this.errorScreenImageView = errorScreenImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDataErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDataErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView follows, so the returned root is the inflated layout
    // itself. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal_data_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDataErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_button;
      // A null result means no descendant of rootView has this id, and control goes to the throw.
      PeyaButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.error_description_text_view;
      TextView errorDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.error_screen_image_view;
      ImageView errorScreenImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenImageView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other type fails here with a
      // ClassCastException.
      return new FragmentPersonalDataErrorBinding((ConstraintLayout) rootView, backButton,
          errorDescriptionTextView, errorScreenImageView);
    }
    // id holds the first lookup that failed. For example, if error_description_text_view and
    // error_screen_image_view are both missing, only the description id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
