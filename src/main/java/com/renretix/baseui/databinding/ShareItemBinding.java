/*
 * Binds the share_item row layout, exposing its icon, its name text and the root row itself.
 * inflate builds the tree detached and adds it to the parent when asked. bind then looks up each
 * required child in order and either returns a fully populated binding or fails on the first
 * absent id.
 */
package com.renretix.baseui.databinding;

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

import com.renretix.baseui.R;

public final class ShareItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewShareItem;

  /**
   * Same object as the private root; bind takes it from a cast of the root instead of a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayoutShareItemRow;

  @NonNull
  public final TextView textViewShareItemName;

  private ShareItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewShareItem,
      @NonNull RelativeLayout relativeLayoutShareItemRow,
      @NonNull TextView textViewShareItemName) {
    this.rootView = rootView;
    this.imageViewShareItem = imageViewShareItem;
    this.relativeLayoutShareItemRow = relativeLayoutShareItemRow;
    this.textViewShareItemName = textViewShareItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemBinding bind(@NonNull View rootView) {
    int id;
    // On each break, id still holds the id whose lookup just failed, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.imageViewShareItem;
      ImageView imageViewShareItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareItem == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root's own id cannot be found
      // that way and the cast is used instead.
      RelativeLayout relativeLayoutShareItemRow = (RelativeLayout) rootView;

      id = R.id.textViewShareItemName;
      TextView textViewShareItemName = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareItemName == null) {
        break missingId;
      }

      return new ShareItemBinding((RelativeLayout) rootView, imageViewShareItem,
          relativeLayoutShareItemRow, textViewShareItemName);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
