package com.renretix.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.R;

/**
 * View binding for peya_message_box, a merge layout: inflating attaches it to the parent, which
 * is the binding's root.
 */
public final class PeyaMessageBoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView callToActionTextView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView leftDrawable;

  @NonNull
  public final ConstraintLayout messageBoxLayout;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  private PeyaMessageBoxBinding(@NonNull View rootView, @NonNull TextView callToActionTextView,
      @NonNull ImageView closeIcon, @NonNull ImageView leftDrawable,
      @NonNull ConstraintLayout messageBoxLayout, @NonNull TextView messageTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.callToActionTextView = callToActionTextView;
    this.closeIcon = closeIcon;
    this.leftDrawable = leftDrawable;
    this.messageBoxLayout = messageBoxLayout;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PeyaMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.peya_message_box, parent);
    return bind(parent);
  }

  @NonNull
  public static PeyaMessageBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.callToActionTextView;
      TextView callToActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (callToActionTextView == null) {
        break missingId;
      }
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }
      id = R.id.leftDrawable;
      ImageView leftDrawable = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawable == null) {
        break missingId;
      }
      id = R.id.messageBoxLayout;
      ConstraintLayout messageBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageBoxLayout == null) {
        break missingId;
      }
      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      return new PeyaMessageBoxBinding(rootView, callToActionTextView, closeIcon, leftDrawable,
          messageBoxLayout, messageTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
