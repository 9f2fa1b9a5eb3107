/*
 * Binds the custom dialog layout, a RelativeLayout root containing the window container, image,
 * title, message, body and button containers and a separator. inflate inflates without attaching,
 * adds the root to the parent only on request, and passes it to bind. bind resolves each of the
 * seven children by id in a fixed order. The first one not found ends the lookup with a
 * NullPointerException that names its resource.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

/**
 * Immutable holder; getRoot returns the outer layout, while customDialogWindow is a separate inner
 * RelativeLayout found by id.
 */
@SuppressWarnings("unused")
public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customDialogImage;

  @NonNull
  public final TextView customDialogMessage;

  @NonNull
  public final TextView customDialogTitle;

  @NonNull
  public final RelativeLayout customDialogWindow;

  @NonNull
  public final LinearLayout relativeBody;

  @NonNull
  public final LinearLayout relativeButtons;

  /**
   * Typed as a plain View, so any view class used for the separator in the layout is accepted.
   */
  @NonNull
  public final View separatorView;

  /**
   * Only bind calls this, passing the views in this exact order; several parameters share a type,
   * so a swap would still compile.
   */
  private CustomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customDialogImage, @NonNull TextView customDialogMessage,
      @NonNull TextView customDialogTitle, @NonNull RelativeLayout customDialogWindow,
      @NonNull LinearLayout relativeBody, @NonNull LinearLayout relativeButtons,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.customDialogImage = customDialogImage;
    this.customDialogMessage = customDialogMessage;
    this.customDialogTitle = customDialogTitle;
    this.customDialogWindow = customDialogWindow;
    this.relativeBody = relativeBody;
    this.relativeButtons = relativeButtons;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the dialog root itself; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the failure path names the right view.
    int id;
    // Every failed lookup breaks out to the throw below; only a complete set of seven views
    // reaches the return.
    missingId: {
      // Field names come from these underscore ids; for example, custom_dialog_image becomes
      // customDialogImage.
      id = R.id.custom_dialog_image;
      ImageView customDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (customDialogImage == null) {
        break missingId;
      }

      id = R.id.custom_dialog_message;
      TextView customDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (customDialogMessage == null) {
        break missingId;
      }

      id = R.id.custom_dialog_title;
      TextView customDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (customDialogTitle == null) {
        break missingId;
      }

      id = R.id.custom_dialog_window;
      RelativeLayout customDialogWindow = ViewBindings.findChildViewById(rootView, id);
      if (customDialogWindow == null) {
        break missingId;
      }

      id = R.id.relative_body;
      LinearLayout relativeBody = ViewBindings.findChildViewById(rootView, id);
      if (relativeBody == null) {
        break missingId;
      }

      id = R.id.relative_buttons;
      LinearLayout relativeButtons = ViewBindings.findChildViewById(rootView, id);
      if (relativeButtons == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; a root of another type throws ClassCastException.
      return new CustomDialogBinding((RelativeLayout) rootView, customDialogImage,
          customDialogMessage, customDialogTitle, customDialogWindow, relativeBody, relativeButtons,
          separatorView);
    }
    // Converts the numeric id to its resource name, so the exception names the view that the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
