/*
 * Binds the placeholder message layout: a button, an image and two text views, plus the root under
 * two names, rootView and viewPlaceHolderMessage. The class is used on its own through inflate or
 * bind. It is also the nested binding that MyAccountDeleteAccountBinding builds from an included
 * copy of this layout. bind checks the four children in a fixed order and throws an exception
 * naming the first one that is absent.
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

public final class MyAccountPlaceholderMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PeyaButton btnPlaceHolder;

  @NonNull
  public final ImageView ivPlaceHolderImage;

  @NonNull
  public final TextView tvPlaceHolderMessageDescription;

  @NonNull
  public final TextView tvPlaceHolderMessageTitle;

  /**
   * Same object as rootView, so callers can reach the root as a public field as well as through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout viewPlaceHolderMessage;

  private MyAccountPlaceholderMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PeyaButton btnPlaceHolder, @NonNull ImageView ivPlaceHolderImage,
      @NonNull TextView tvPlaceHolderMessageDescription,
      @NonNull TextView tvPlaceHolderMessageTitle,
      @NonNull ConstraintLayout viewPlaceHolderMessage) {
    this.rootView = rootView;
    this.btnPlaceHolder = btnPlaceHolder;
    this.ivPlaceHolderImage = ivPlaceHolderImage;
    this.tvPlaceHolderMessageDescription = tvPlaceHolderMessageDescription;
    this.tvPlaceHolderMessageTitle = tvPlaceHolderMessageTitle;
    this.viewPlaceHolderMessage = viewPlaceHolderMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountPlaceholderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountPlaceholderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.my_account_placeholder_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountPlaceholderMessageBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the id reported as missing.
    int id;
    missingId: {
      // Example: if btnPlaceHolder exists but ivPlaceHolderImage does not, the second lookup
      // breaks with id set to R.id.ivPlaceHolderImage, and the exception names that resource.
      id = R.id.btnPlaceHolder;
      PeyaButton btnPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ivPlaceHolderImage;
      ImageView ivPlaceHolderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolderImage == null) {
        break missingId;
      }

      id = R.id.tvPlaceHolderMessageDescription;
      TextView tvPlaceHolderMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolderMessageDescription == null) {
        break missingId;
      }

      id = R.id.tvPlaceHolderMessageTitle;
      TextView tvPlaceHolderMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolderMessageTitle == null) {
        break missingId;
      }

      // The root is not looked up but cast directly, so a root of another class fails here with
      // ClassCastException after all four children were found.
      ConstraintLayout viewPlaceHolderMessage = (ConstraintLayout) rootView;

      return new MyAccountPlaceholderMessageBinding((ConstraintLayout) rootView, btnPlaceHolder,
          ivPlaceHolderImage, tvPlaceHolderMessageDescription, tvPlaceHolderMessageTitle,
          viewPlaceHolderMessage);
    }
    // When this binding is nested, this same exception propagates out of the outer bind unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
