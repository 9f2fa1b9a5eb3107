/*
 * Wraps the views of the link_social_account_fragment layout in typed fields, so callers reach
 * them without their own id lookups. Both inflate methods end in bind. bind finds each required
 * child by id, stops at the first one absent, and passes the found views to the private
 * constructor. The root ConstraintLayout is held twice: once as rootView for getRoot and once as
 * linkSocialAccountContainer.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.useraccount.R;
import com.renretix.useraccount.v2.delivery.progress.ProgressIndicator;

public final class LinkSocialAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button facebookSocialBtn;

  @NonNull
  public final Button googleSocialBtn;

  @NonNull
  public final ConstraintLayout linkSocialAccountContainer;

  @NonNull
  public final TextView linkSocialAccountSubtitle;

  @NonNull
  public final ProgressIndicator progressIndicator;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field of an existing
   * instance is null.
   */
  private LinkSocialAccountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button facebookSocialBtn, @NonNull Button googleSocialBtn,
      @NonNull ConstraintLayout linkSocialAccountContainer,
      @NonNull TextView linkSocialAccountSubtitle, @NonNull ProgressIndicator progressIndicator,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.facebookSocialBtn = facebookSocialBtn;
    this.googleSocialBtn = googleSocialBtn;
    this.linkSocialAccountContainer = linkSocialAccountContainer;
    this.linkSocialAccountSubtitle = linkSocialAccountSubtitle;
    this.progressIndicator = progressIndicator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkSocialAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkSocialAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, so the inflater returns the layout
    // root and not the parent. The parent still supplies layout params, and the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.link_social_account_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkSocialAccountFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // The order of the lookups decides which id gets reported. For example, with
      // google_social_btn and title both absent, the error names google_social_btn, because it is
      // checked first.
      id = R.id.facebook_social_btn;
      Button facebookSocialBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookSocialBtn == null) {
        break missingId;
      }

      id = R.id.google_social_btn;
      Button googleSocialBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleSocialBtn == null) {
        break missingId;
      }

      // The container is the root view itself, not a child, so it needs no lookup. A root of any
      // other type makes this cast throw ClassCastException, after the two button lookups have
      // already run.
      ConstraintLayout linkSocialAccountContainer = (ConstraintLayout) rootView;

      id = R.id.linkSocialAccountSubtitle;
      TextView linkSocialAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (linkSocialAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LinkSocialAccountFragmentBinding((ConstraintLayout) rootView, facebookSocialBtn,
          googleSocialBtn, linkSocialAccountContainer, linkSocialAccountSubtitle,
          progressIndicator, title);
    }
    // getResourceName returns the full name in package:type/entry form, so the message names
    // exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
