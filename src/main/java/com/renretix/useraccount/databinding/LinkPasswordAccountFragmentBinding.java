/*
 * Binds the link_password_account_fragment layout, a ConstraintLayout root containing two
 * Guidelines, a Button, a PeyaButton, a TextInputLayout, a TextInputEditText, a CardView, a
 * ProgressIndicator, an ImageView and two TextViews, to public final fields. inflate creates the
 * tree and calls bind, which looks up each id in a fixed order and constructs the binding only
 * when every view is found, throwing with the first missing id otherwise. Every field is non-null
 * after construction, and linkPassAccountContainer is the same view as getRoot().
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.useraccount.R;
import com.renretix.useraccount.v2.delivery.progress.ProgressIndicator;

public final class LinkPasswordAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final PeyaButton linkPassAccountButton;

  /**
   * Not a separate child: bind assigns the root view here, so this and getRoot() refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linkPassAccountContainer;

  @NonNull
  public final TextView linkPassAccountSubtitle;

  @NonNull
  public final TextInputLayout linkPasswordContainer;

  @NonNull
  public final TextInputEditText linkPasswordInput;

  @NonNull
  public final CardView passwordCard;

  @NonNull
  public final ProgressIndicator progressIndicator;

  @NonNull
  public final ImageView seePasswordIcon;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  /**
   * Several parameters share a type (endGuideline and startGuideline, linkPassAccountSubtitle and
   * title, rootView and linkPassAccountContainer), so the compiler cannot catch a swapped pair;
   * the order here and in bind's call must match.
   */
  private LinkPasswordAccountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull Button forgotPasswordButton,
      @NonNull PeyaButton linkPassAccountButton, @NonNull ConstraintLayout linkPassAccountContainer,
      @NonNull TextView linkPassAccountSubtitle, @NonNull TextInputLayout linkPasswordContainer,
      @NonNull TextInputEditText linkPasswordInput, @NonNull CardView passwordCard,
      @NonNull ProgressIndicator progressIndicator, @NonNull ImageView seePasswordIcon,
      @NonNull Guideline startGuideline, @NonNull TextView title) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.forgotPasswordButton = forgotPasswordButton;
    this.linkPassAccountButton = linkPassAccountButton;
    this.linkPassAccountContainer = linkPassAccountContainer;
    this.linkPassAccountSubtitle = linkPassAccountSubtitle;
    this.linkPasswordContainer = linkPasswordContainer;
    this.linkPasswordInput = linkPasswordInput;
    this.passwordCard = passwordCard;
    this.progressIndicator = progressIndicator;
    this.seePasswordIcon = seePasswordIcon;
    this.startGuideline = startGuideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkPasswordAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkPasswordAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.link_password_account_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkPasswordAccountFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      Button forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.linkPassAccountButton;
      PeyaButton linkPassAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (linkPassAccountButton == null) {
        break missingId;
      }

      // The root is reused without a lookup. The cast throws ClassCastException for a
      // non-ConstraintLayout root, and since it runs after the linkPassAccountButton check but
      // before the rest, a wrong root type is reported ahead of later missing views.
      ConstraintLayout linkPassAccountContainer = (ConstraintLayout) rootView;

      id = R.id.linkPassAccountSubtitle;
      TextView linkPassAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (linkPassAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.linkPasswordContainer;
      TextInputLayout linkPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkPasswordContainer == null) {
        break missingId;
      }

      // Looked up from the root, not from linkPasswordContainer, so this input only has to exist
      // somewhere below the root for binding to succeed.
      id = R.id.linkPasswordInput;
      TextInputEditText linkPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (linkPasswordInput == null) {
        break missingId;
      }

      id = R.id.passwordCard;
      CardView passwordCard = ViewBindings.findChildViewById(rootView, id);
      if (passwordCard == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.seePasswordIcon;
      ImageView seePasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (seePasswordIcon == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments are passed in constructor order; rootView is given both as the root and, through
      // linkPassAccountContainer, as the container.
      return new LinkPasswordAccountFragmentBinding((ConstraintLayout) rootView, endGuideline,
          forgotPasswordButton, linkPassAccountButton, linkPassAccountContainer,
          linkPassAccountSubtitle, linkPasswordContainer, linkPasswordInput, passwordCard,
          progressIndicator, seePasswordIcon, startGuideline, title);
    }
    // Example: if only title is absent, every earlier check passes, id is still R.id.title at the
    // break, and the message ends with id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
