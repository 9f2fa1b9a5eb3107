/*
 * Gives typed access to the toast_message_base_layout tree: a ConstraintLayout root, exposed both
 * as the root and as container, plus six descendants found by id. Among those descendants are a
 * constraint Barrier, a close button and an AppCompatTextView. inflate builds the tree detached
 * and adds it to the parent when asked; bind resolves the descendants in order and throws on the
 * first one absent.
 */
package com.renretix.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.R;

public final class ToastMessageBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a view in the hierarchy even though it draws nothing, so it is looked up and
   * null-checked like the others.
   */
  @NonNull
  public final Barrier actionsBarrier;

  @NonNull
  public final TextView callToActionTextView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Same object as the private root, reachable under this public name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView drawableLeft;

  @NonNull
  public final View frameLeft;

  /**
   * Must be an AppCompatTextView rather than a plain TextView, or bind fails on the cast.
   */
  @NonNull
  public final AppCompatTextView text;

  private ToastMessageBaseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier actionsBarrier, @NonNull TextView callToActionTextView,
      @NonNull ImageButton closeButton, @NonNull ConstraintLayout container,
      @NonNull ImageView drawableLeft, @NonNull View frameLeft, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.actionsBarrier = actionsBarrier;
    this.callToActionTextView = callToActionTextView;
    this.closeButton = closeButton;
    this.container = container;
    this.drawableLeft = drawableLeft;
    this.frameLeft = frameLeft;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastMessageBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastMessageBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_message_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastMessageBaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view; with
    // closeButton absent, the message names closeButton and drawable_left is never checked.
    missingId: {
      id = R.id.actionsBarrier;
      Barrier actionsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (actionsBarrier == null) {
        break missingId;
      }

      id = R.id.callToActionTextView;
      TextView callToActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (callToActionTextView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Taken from the root by a cast, because the child search never returns the root itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.drawable_left;
      ImageView drawableLeft = ViewBindings.findChildViewById(rootView, id);
      if (drawableLeft == null) {
        break missingId;
      }

      id = R.id.frame_left;
      // Typed as plain View, so a view of any class with frame_left passes.
      View frameLeft = ViewBindings.findChildViewById(rootView, id);
      if (frameLeft == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ToastMessageBaseLayoutBinding((ConstraintLayout) rootView, actionsBarrier,
          callToActionTextView, closeButton, container, drawableLeft, frameLeft, text);
    }
    // Turns the recorded id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
