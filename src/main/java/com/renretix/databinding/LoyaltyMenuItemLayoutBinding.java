/*
 * Inflates or binds one loyalty menu item row, a ConstraintLayout root holding an image, a PeyaTag
 * label and a title text. bind looks the three children up in that order and throws on the first
 * one missing, naming its id. Because the private constructor is reached only after every lookup
 * succeeds, each instance has all three fields non-null.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaTag;

public final class LoyaltyMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuItemImage;

  @NonNull
  public final PeyaTag menuItemNewLabel;

  @NonNull
  public final TextView menuItemTitle;

  private LoyaltyMenuItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView menuItemImage, @NonNull PeyaTag menuItemNewLabel,
      @NonNull TextView menuItemTitle) {
    this.rootView = rootView;
    this.menuItemImage = menuItemImage;
    this.menuItemNewLabel = menuItemNewLabel;
    this.menuItemTitle = menuItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; adding the row by hand below keeps the item
    // root as what bind receives.
    View root = inflater.inflate(R.layout.loyalty_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyMenuItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception.
    int id;
    // Lookups go image, new label, title; with several missing, only the image id would be
    // reported.
    missingId: {
      id = R.id.menu_item_image;
      ImageView menuItemImage = ViewBindings.findChildViewById(rootView, id);
      if (menuItemImage == null) {
        break missingId;
      }

      id = R.id.menu_item_new_label;
      PeyaTag menuItemNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuItemNewLabel == null) {
        break missingId;
      }

      id = R.id.menu_item_title;
      TextView menuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after the lookups, so a root of another type fails with a
      // ClassCastException here.
      return new LoyaltyMenuItemLayoutBinding((ConstraintLayout) rootView, menuItemImage,
          menuItemNewLabel, menuItemTitle);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
