/*
 * Holds direct references to the views of a menu item layout: a ConstraintLayout root with an
 * image, a PeyaTag label and a title. Callers either use one of the inflate methods, both of which
 * end in bind, or call bind on a view they already inflated. bind looks up each required child by
 * id in a fixed order and builds the holder only when all three are found.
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

/**
 * The {@link ViewBinding} class.
 */
public final class WalletMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuItemImage;

  @NonNull
  public final PeyaTag menuItemNewLabel;

  @NonNull
  public final TextView menuItemTitle;

  private WalletMenuItemLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static WalletMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; the view is
    // added below just when the caller asks for it.
    View root = inflater.inflate(R.layout.wallet_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletMenuItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the constructor with id still naming the
    // missing view; for example, if menuItemNewLabel is absent, the title lookup never runs and
    // the exception names menuItemNewLabel.
    missingId: {
      id = R.id.menuItemImage;
      ImageView menuItemImage = ViewBindings.findChildViewById(rootView, id);
      if (menuItemImage == null) {
        break missingId;
      }

      id = R.id.menuItemNewLabel;
      PeyaTag menuItemNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuItemNewLabel == null) {
        break missingId;
      }

      id = R.id.menuItemTitle;
      TextView menuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new WalletMenuItemLayoutBinding((ConstraintLayout) rootView, menuItemImage,
          menuItemNewLabel, menuItemTitle);
    }
    // Turns the numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
