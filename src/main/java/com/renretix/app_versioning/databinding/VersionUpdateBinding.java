/*
 * Gives typed access to the views of the version_update layout: a CoordinatorLayout root with an
 * update button, a toolbar, an image view, and title and message text views. inflate creates the
 * layout and hands its root to bind. bind looks up each child by id and either returns a binding
 * holding all five views or throws an exception naming the first missing id. getRoot returns the
 * top view for use as content.
 */
package com.renretix.app_versioning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.app_versioning.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaButton;

public final class VersionUpdateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PeyaButton buttonUpdate;

  @NonNull
  public final CustomPrimaryToolbar customToolbarUpdate;

  @NonNull
  public final ImageView imageViewUpdate;

  @NonNull
  public final TextView textViewVersionMessage;

  @NonNull
  public final TextView textViewVersionTitle;

  /**
   * Private so that every instance comes from bind, which has already checked that all five child
   * views exist.
   */
  private VersionUpdateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PeyaButton buttonUpdate, @NonNull CustomPrimaryToolbar customToolbarUpdate,
      @NonNull ImageView imageViewUpdate, @NonNull TextView textViewVersionMessage,
      @NonNull TextView textViewVersionTitle) {
    this.rootView = rootView;
    this.buttonUpdate = buttonUpdate;
    this.customToolbarUpdate = customToolbarUpdate;
    this.imageViewUpdate = imageViewUpdate;
    this.textViewVersionMessage = textViewVersionMessage;
    this.textViewVersionTitle = textViewVersionTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that inflate returns the layout's own root rather than the
    // parent, then adds the root by hand if asked. When attachToParent is true the parent must be
    // non-null, or addView fails.
    View root = inflater.inflate(R.layout.version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The views are looked up in a fixed order inside a labelled block. Any failed lookup breaks out
   * with id still holding the view that was not found, and reaching the end of the block means all
   * five were found.
   */
  @NonNull
  public static VersionUpdateBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.buttonUpdate;
      PeyaButton buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.customToolbarUpdate;
      CustomPrimaryToolbar customToolbarUpdate = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarUpdate == null) {
        break missingId;
      }

      id = R.id.imageViewUpdate;
      ImageView imageViewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUpdate == null) {
        break missingId;
      }

      id = R.id.textViewVersionMessage;
      TextView textViewVersionMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersionMessage == null) {
        break missingId;
      }

      id = R.id.textViewVersionTitle;
      TextView textViewVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersionTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CoordinatorLayout; any other root type
      // throws ClassCastException here.
      return new VersionUpdateBinding((CoordinatorLayout) rootView, buttonUpdate,
          customToolbarUpdate, imageViewUpdate, textViewVersionMessage, textViewVersionTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, a missing title view reports a name ending in id/textViewVersionTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
