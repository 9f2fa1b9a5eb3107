/*
 * Binds the modal_layout_order_status layout, whose RelativeLayout root holds a close icon, a
 * close container, and title and message texts. The inflate overloads inflate the layout and
 * delegate to bind. bind resolves the four children in a fixed order and only constructs the
 * holder once every lookup succeeds. Otherwise it throws, naming the first id that was not found.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class ModalLayoutOrderStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCloseModalOrderStatus;

  @NonNull
  public final RelativeLayout relativeCloseModalOrderStatus;

  @NonNull
  public final AppCompatTextView textViewModalMessage;

  @NonNull
  public final AppCompatTextView textViewModalTitle;

  private ModalLayoutOrderStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewCloseModalOrderStatus,
      @NonNull RelativeLayout relativeCloseModalOrderStatus,
      @NonNull AppCompatTextView textViewModalMessage,
      @NonNull AppCompatTextView textViewModalTitle) {
    this.rootView = rootView;
    this.imageViewCloseModalOrderStatus = imageViewCloseModalOrderStatus;
    this.relativeCloseModalOrderStatus = relativeCloseModalOrderStatus;
    this.textViewModalMessage = textViewModalMessage;
    this.textViewModalTitle = textViewModalTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalLayoutOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalLayoutOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false gives the root the parent's layout params without adding it.
    // Because the view is added afterwards, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.modal_layout_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalLayoutOrderStatusBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id in "id" for the error message.
    int id;
    // The order of the lookups decides the error. If both text views are missing, the message
    // names text_view_modal_message because it is checked before text_view_modal_title.
    missingId: {
      id = R.id.imageViewCloseModalOrderStatus;
      AppCompatImageView imageViewCloseModalOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseModalOrderStatus == null) {
        break missingId;
      }

      id = R.id.relativeCloseModalOrderStatus;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, so this
      // container must be a descendant, not the root itself.
      RelativeLayout relativeCloseModalOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (relativeCloseModalOrderStatus == null) {
        break missingId;
      }

      id = R.id.text_view_modal_message;
      AppCompatTextView textViewModalMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewModalMessage == null) {
        break missingId;
      }

      id = R.id.text_view_modal_title;
      AppCompatTextView textViewModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewModalTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type fails here
      // with ClassCastException, after all the children were found.
      return new ModalLayoutOrderStatusBinding((RelativeLayout) rootView,
          imageViewCloseModalOrderStatus, relativeCloseModalOrderStatus, textViewModalMessage,
          textViewModalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
