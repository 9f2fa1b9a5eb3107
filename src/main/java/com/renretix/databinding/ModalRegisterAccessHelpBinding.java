/*
 * Binds the modal_register_access_help layout, a RelativeLayout root with primary and secondary
 * PeyaButton actions, an image, and title and message texts. The two inflate overloads build the
 * view tree and finish in bind. bind looks up the five children in a fixed order and returns a
 * holder only when all are present; otherwise it throws, naming the missing id. The fields are
 * public and final, so callers read the views directly.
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

public final class ModalRegisterAccessHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PeyaButton btnPrimaryDialog;

  @NonNull
  public final PeyaButton btnSecondaryDialog;

  @NonNull
  public final ImageView modalImage;

  @NonNull
  public final TextView tvMessageDialog;

  @NonNull
  public final TextView tvTitleDialog;

  private ModalRegisterAccessHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull PeyaButton btnPrimaryDialog, @NonNull PeyaButton btnSecondaryDialog,
      @NonNull ImageView modalImage, @NonNull TextView tvMessageDialog,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.btnPrimaryDialog = btnPrimaryDialog;
    this.btnSecondaryDialog = btnSecondaryDialog;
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
  public static ModalRegisterAccessHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no layout params from a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalRegisterAccessHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modal_register_access_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalRegisterAccessHelpBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id in "id" for the error message.
    int id;
    // Lookups run top to bottom and stop at the first absent child. If btn_primary_dialog is
    // missing, the later ids are never searched and it alone is reported.
    missingId: {
      id = R.id.btn_primary_dialog;
      PeyaButton btnPrimaryDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryDialog == null) {
        break missingId;
      }

      id = R.id.btn_secondary_dialog;
      PeyaButton btnSecondaryDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryDialog == null) {
        break missingId;
      }

      // Each id is searched below the root through ViewBindings.findChildViewById, which does not
      // match the root view itself.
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

      return new ModalRegisterAccessHelpBinding((RelativeLayout) rootView, btnPrimaryDialog,
          btnSecondaryDialog, modalImage, tvMessageDialog, tvTitleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than a null return, matching the @NonNull
    // contract of bind and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
