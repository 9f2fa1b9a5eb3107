/*
 * Binds a layout holding a ProgressBar and an included placeholder message layout. bind finds the
 * include's root by id, then hands it to MyAccountPlaceholderMessageBinding.bind, so this object
 * exposes a nested binding rather than a plain view for the placeholder. A missing id at either
 * level raises NullPointerException naming the resource; for the nested level, the exception comes
 * from the inner bind.
 */
package com.renretix.my_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.my_account.R;

public final class MyAccountDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoader;

  /**
   * Nested binding whose getRoot is the view found under placeholder_message.
   */
  @NonNull
  public final MyAccountPlaceholderMessageBinding placeholderMessage;

  private MyAccountDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoader,
      @NonNull MyAccountPlaceholderMessageBinding placeholderMessage) {
    this.rootView = rootView;
    this.pbLoader = pbLoader;
    this.placeholderMessage = placeholderMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so that bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.my_account_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.placeholder_message;
      // Typed as plain View because it is only handed to the nested bind, which does its own cast
      // to ConstraintLayout.
      View placeholderMessage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderMessage == null) {
        break missingId;
      }
      // If the included layout lacks one of its own children, this call throws with that child's
      // id, and the error path below is not reached for it.
      MyAccountPlaceholderMessageBinding binding_placeholderMessage = MyAccountPlaceholderMessageBinding.bind(placeholderMessage);

      return new MyAccountDeleteAccountBinding((ConstraintLayout) rootView, pbLoader,
          binding_placeholderMessage);
    }
    // Reached only for a missing pbLoader or placeholder_message; id holds whichever of the two
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
