/*
 * Gives typed access to the tooltip layout: a LinearLayout root, exposed both through getRoot and
 * the public tooltip field, plus a close image, a body text and a title text found by id. inflate
 * builds the tree detached and adds it to the parent when asked. bind then resolves the three
 * children in order and throws on the first missing one.
 */
package com.renretix.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.R;

public final class TooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView here, so a view of another class with this id fails on the cast in bind.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout tooltip;

  private TooltipBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView text, @NonNull TextView titleText, @NonNull LinearLayout tooltip) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.text = text;
    this.titleText = titleText;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tooltip, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the last id tried, so if text is absent the message names text and
    // titleText is never looked up.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      LinearLayout tooltip = (LinearLayout) rootView;

      return new TooltipBinding((LinearLayout) rootView, closeButton, text, titleText, tooltip);
    }
    // Converts that id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
