/*
 * Binds the user-picture chooser dialog layout, exposing its three buttons and its RelativeLayout
 * root as fields. inflate builds the tree and passes the root to bind. bind checks the three
 * button ids in turn and, if all are present, builds the binding; the constructor only stores the
 * views.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

/**
 * A view binding class for the layout file 'dialog_select_user_picture.xml'.
 */
public final class DialogSelectUserPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PeyaButton buttonCancelarSelectUserPicture;

  @NonNull
  public final PeyaButton buttonSelectUserPictureCamera;

  @NonNull
  public final PeyaButton buttonSelectUserPictureImage;

  /**
   * Same object as rootView: bind assigns the cast root here rather than finding a child.
   */
  @NonNull
  public final RelativeLayout relativeLayoutSelectUserPicture;

  private DialogSelectUserPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull PeyaButton buttonCancelarSelectUserPicture,
      @NonNull PeyaButton buttonSelectUserPictureCamera,
      @NonNull PeyaButton buttonSelectUserPictureImage,
      @NonNull RelativeLayout relativeLayoutSelectUserPicture) {
    this.rootView = rootView;
    this.buttonCancelarSelectUserPicture = buttonCancelarSelectUserPicture;
    this.buttonSelectUserPictureCamera = buttonSelectUserPictureCamera;
    this.buttonSelectUserPictureImage = buttonSelectUserPictureImage;
    this.relativeLayoutSelectUserPicture = relativeLayoutSelectUserPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectUserPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectUserPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root to parent. That happens in the next step via addView,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_user_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectUserPictureBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in the order cancel, camera, image, so when several buttons are absent the
      // error names the first of them in that order.
      id = R.id.buttonCancelarSelectUserPicture;
      PeyaButton buttonCancelarSelectUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelarSelectUserPicture == null) {
        break missingId;
      }

      id = R.id.buttonSelectUserPictureCamera;
      PeyaButton buttonSelectUserPictureCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectUserPictureCamera == null) {
        break missingId;
      }

      id = R.id.buttonSelectUserPictureImage;
      PeyaButton buttonSelectUserPictureImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectUserPictureImage == null) {
        break missingId;
      }

      // Cast, not a lookup: a root of any other type throws ClassCastException rather than the
      // missing-view error.
      RelativeLayout relativeLayoutSelectUserPicture = (RelativeLayout) rootView;

      return new DialogSelectUserPictureBinding((RelativeLayout) rootView,
          buttonCancelarSelectUserPicture, buttonSelectUserPictureCamera,
          buttonSelectUserPictureImage, relativeLayoutSelectUserPicture);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into the full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
