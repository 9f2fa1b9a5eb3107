/*
 * Binds the banner image content card layout: a RelativeLayout root holding the banner image, a
 * pinned icon and an unread bar. inflate creates the tree from custom_banner_image_content_card
 * and passes it to bind. bind resolves all three children by id and throws before construction if
 * any is absent.
 */
package com.renretix.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.notification_center.R;

public final class CustomBannerImageContentCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView comAppboyContentCardsBannerImageCardImage;

  @NonNull
  public final ImageView comAppboyContentCardsPinnedIcon;

  /**
   * Typed as a plain View rather than a widget subclass, so only generic View operations such as
   * visibility are available through it.
   */
  @NonNull
  public final View customContentCardsUnreadBar;

  private CustomBannerImageContentCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView comAppboyContentCardsBannerImageCardImage,
      @NonNull ImageView comAppboyContentCardsPinnedIcon,
      @NonNull View customContentCardsUnreadBar) {
    this.rootView = rootView;
    this.comAppboyContentCardsBannerImageCardImage = comAppboyContentCardsBannerImageCardImage;
    this.comAppboyContentCardsPinnedIcon = comAppboyContentCardsPinnedIcon;
    this.customContentCardsUnreadBar = customContentCardsUnreadBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBannerImageContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBannerImageContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflation never attaches. The code below adds the root to parent itself,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_banner_image_content_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBannerImageContentCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, pinned icon, unread bar, and a missing child stops the block with id set
    // to it. For example, a layout with no unread bar yields a message naming
    // custom_content_cards_unread_bar.
    missingId: {
      id = R.id.com_appboy_content_cards_banner_image_card_image;
      ImageView comAppboyContentCardsBannerImageCardImage = ViewBindings.findChildViewById(rootView, id);
      if (comAppboyContentCardsBannerImageCardImage == null) {
        break missingId;
      }

      id = R.id.com_appboy_content_cards_pinned_icon;
      ImageView comAppboyContentCardsPinnedIcon = ViewBindings.findChildViewById(rootView, id);
      if (comAppboyContentCardsPinnedIcon == null) {
        break missingId;
      }

      id = R.id.custom_content_cards_unread_bar;
      View customContentCardsUnreadBar = ViewBindings.findChildViewById(rootView, id);
      if (customContentCardsUnreadBar == null) {
        break missingId;
      }

      return new CustomBannerImageContentCardBinding((RelativeLayout) rootView,
          comAppboyContentCardsBannerImageCardImage, comAppboyContentCardsPinnedIcon,
          customContentCardsUnreadBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, never as a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
