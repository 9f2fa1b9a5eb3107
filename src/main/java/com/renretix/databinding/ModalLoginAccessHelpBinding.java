/*
 * Holds typed references into the modal_login_access_help layout: a RelativeLayout root with two
 * PeyaButton actions, an image, and title and message texts. Either inflate overload creates the
 * view tree and hands it to bind. bind resolves the five children in declaration order and throws
 * a NullPointerException naming the first absent id, so callers never receive a partly filled
 * holder.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class ModalLoginAccessHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PeyaButton btnChangePassword;

  @NonNull
  public final PeyaButton btnFixIt;

  @NonNull
  public final ImageView modalImage;

  @NonNull
  public final TextView tvMessageDialog;

  @NonNull
  public final TextView tvTitleDialog;

  private ModalLoginAccessHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull PeyaButton btnChangePassword, @NonNull PeyaButton btnFixIt,
      @NonNull ImageView modalImage, @NonNull TextView tvMessageDialog,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnFixIt = btnFixIt;
    this.modalImage = modalImage;
    this.tvMessageDialog = tvMessageDialog;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalLoginAccessHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalLoginAccessHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added here rather than by the inflater, so a null
    // parent then fails at addView. With false, the caller must attach getRoot() itself.
    View root = inflater.inflate(R.layout.modal_login_access_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalLoginAccessHelpBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id in "id" for the error message.
    int id;
    // Each step stores its id before searching, so after a break id holds exactly the lookup that
    // failed. For example, a layout lacking btnFixIt reports btnFixIt even if later children are
    // also absent.
    missingId: {
      id = R.id.btnChangePassword;
      PeyaButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnFixIt;
      PeyaButton btnFixIt = ViewBindings.findChildViewById(rootView, id);
      if (btnFixIt == null) {
        break missingId;
      }

      id = R.id.modalImage;
      ImageView modalImage = ViewBindings.findChildViewById(rootView, id);
      if (modalImage == null) {
        break missingId;
      }

      id = R.id.tv_message_dialog;
      TextView tvMessageDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDialog == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root is cast here, so a root of
      // another type throws ClassCastException.
      return new ModalLoginAccessHelpBinding((RelativeLayout) rootView, btnChangePassword, btnFixIt,
          modalImage, tvMessageDialog, tvTitleDialog);
    }
    // getResourceName turns the numeric id into its qualified package:type/name form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
