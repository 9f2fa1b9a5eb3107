/*
 * Inflates or binds the leave-shop dialog layout, a RelativeLayout root holding a title, a
 * subtitle and two PeyaButton instances inside a LinearLayout row. bind resolves five children by
 * id, taking them in field order, and reuses the root itself as relativeLayoutCartDeleting instead
 * of looking it up. Any failed lookup throws with the missing id's name, so an instance has every
 * field non-null. Callers reach the root through getRoot or relativeLayoutCartDeleting; both refer
 * to the same object.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class LeaveShopDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PeyaButton buttonAceptarCartDeleting;

  @NonNull
  public final PeyaButton buttonCancelarCartDeleting;

  @NonNull
  public final LinearLayout linearLayoutCartDeletingButtons;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout relativeLayoutCartDeleting;

  @NonNull
  public final TextView textViewCartDeletingSubtitle;

  @NonNull
  public final TextView textViewCartDeletingTitle;

  private LeaveShopDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull PeyaButton buttonAceptarCartDeleting, @NonNull PeyaButton buttonCancelarCartDeleting,
      @NonNull LinearLayout linearLayoutCartDeletingButtons,
      @NonNull RelativeLayout relativeLayoutCartDeleting,
      @NonNull TextView textViewCartDeletingSubtitle, @NonNull TextView textViewCartDeletingTitle) {
    this.rootView = rootView;
    this.buttonAceptarCartDeleting = buttonAceptarCartDeleting;
    this.buttonCancelarCartDeleting = buttonCancelarCartDeleting;
    this.linearLayoutCartDeletingButtons = linearLayoutCartDeletingButtons;
    this.relativeLayoutCartDeleting = relativeLayoutCartDeleting;
    this.textViewCartDeletingSubtitle = textViewCartDeletingSubtitle;
    this.textViewCartDeletingTitle = textViewCartDeletingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveShopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the dialog root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveShopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps bind working on the
    // dialog root; attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.leave_shop_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveShopDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception.
    int id;
    // Checked order is the two buttons, the button row, then subtitle and title; only the first
    // missing one is reported.
    missingId: {
      id = R.id.buttonAceptarCartDeleting;
      PeyaButton buttonAceptarCartDeleting = ViewBindings.findChildViewById(rootView, id);
      if (buttonAceptarCartDeleting == null) {
        break missingId;
      }

      id = R.id.buttonCancelarCartDeleting;
      PeyaButton buttonCancelarCartDeleting = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelarCartDeleting == null) {
        break missingId;
      }

      id = R.id.linearLayout_CartDeletingButtons;
      LinearLayout linearLayoutCartDeletingButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCartDeletingButtons == null) {
        break missingId;
      }

      // The root stands in for relativeLayoutCartDeleting, so no id is set or checked for it; a
      // root that is not a RelativeLayout fails here with a ClassCastException before the text
      // views are looked up.
      RelativeLayout relativeLayoutCartDeleting = (RelativeLayout) rootView;

      id = R.id.textViewCartDeletingSubtitle;
      TextView textViewCartDeletingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCartDeletingSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewCartDeletingTitle;
      TextView textViewCartDeletingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCartDeletingTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as relativeLayoutCartDeleting.
      return new LeaveShopDialogBinding((RelativeLayout) rootView, buttonAceptarCartDeleting,
          buttonCancelarCartDeleting, linearLayoutCartDeletingButtons, relativeLayoutCartDeleting,
          textViewCartDeletingSubtitle, textViewCartDeletingTitle);
    }
    // id holds the last lookup attempted, which after a break is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
