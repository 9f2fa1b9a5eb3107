/*
 * Binds the captioned image content card layout, a RelativeLayout root with seven required
 * children: action hint, card image, the RelativeLayout containing the image, description, title,
 * pinned icon and unread bar. inflate creates the tree from custom_captioned_image_content_card
 * and hands it to bind. bind resolves every child by id in a fixed order and either returns a
 * binding with all fields set or throws naming the first id it could not find. Nothing is cached
 * between instances; each bind call performs its own seven lookups.
 */
package com.renretix.notification_center.databinding;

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

import com.renretix.notification_center.R;

public final class CustomCaptionedImageContentCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView comAppboyContentCardsActionHint;

  @NonNull
  public final ImageView comAppboyContentCardsCaptionedImageCardImage;

  /**
   * The container around the card image, typed as RelativeLayout. It is looked up separately from
   * the image, so the layout must keep both ids.
   */
  @NonNull
  public final RelativeLayout comAppboyContentCardsCaptionedImageCardImageContainer;

  @NonNull
  public final TextView comAppboyContentCardsCaptionedImageDescription;

  @NonNull
  public final TextView comAppboyContentCardsCaptionedImageTitle;

  @NonNull
  public final ImageView comAppboyContentCardsPinnedIcon;

  /**
   * A plain View, so only generic View operations are available through this field.
   */
  @NonNull
  public final View customContentCardsUnreadBar;

  private CustomCaptionedImageContentCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView comAppboyContentCardsActionHint,
      @NonNull ImageView comAppboyContentCardsCaptionedImageCardImage,
      @NonNull RelativeLayout comAppboyContentCardsCaptionedImageCardImageContainer,
      @NonNull TextView comAppboyContentCardsCaptionedImageDescription,
      @NonNull TextView comAppboyContentCardsCaptionedImageTitle,
      @NonNull ImageView comAppboyContentCardsPinnedIcon, @NonNull View customContentCardsUnreadBar) {
    this.rootView = rootView;
    this.comAppboyContentCardsActionHint = comAppboyContentCardsActionHint;
    this.comAppboyContentCardsCaptionedImageCardImage = comAppboyContentCardsCaptionedImageCardImage;
    this.comAppboyContentCardsCaptionedImageCardImageContainer = comAppboyContentCardsCaptionedImageCardImageContainer;
    this.comAppboyContentCardsCaptionedImageDescription = comAppboyContentCardsCaptionedImageDescription;
    this.comAppboyContentCardsCaptionedImageTitle = comAppboyContentCardsCaptionedImageTitle;
    this.comAppboyContentCardsPinnedIcon = comAppboyContentCardsPinnedIcon;
    this.customContentCardsUnreadBar = customContentCardsUnreadBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCaptionedImageContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCaptionedImageContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand gives the same result as
    // attaching, but only when parent is non-null. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.custom_captioned_image_content_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCaptionedImageContentCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so whenever the block is left early, id names the
    // failing child. The order runs action hint, image, container, description, title, pinned
    // icon, unread bar.
    missingId: {
      id = R.id.com_appboy_content_cards_action_hint;
      TextView comAppboyContentCardsActionHint = ViewBindings.findChildViewById(rootView, id);
      if (comAppboyContentCardsActionHint == null) {
        break missingId;
      }

      id = R.id.com_appboy_content_cards_captioned_image_card_image;
      ImageView comAppboyContentCardsCaptionedImageCardImage = ViewBindings.findChildViewById(rootView, id);
      if (comAppboyContentCardsCaptionedImageCardImage == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's descendants, so the container need not
      // be a direct child of the root.
      id = R.id.com_appboy_content_cards_captioned_image_card_image_container;
      RelativeLayout comAppboyContentCardsCaptionedImageCardImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (comAppboyContentCardsCaptionedImageCardImageContainer == null) {
        break missingId;
      }

      id = R.id.com_appboy_content_cards_captioned_image_description;
      TextView comAppboyContentCardsCaptionedImageDescription = ViewBindings.findChildViewById(rootView, id);
      if (comAppboyContentCardsCaptionedImageDescription == null) {
        break missingId;
      }

      id = R.id.com_appboy_content_cards_captioned_image_title;
      TextView comAppboyContentCardsCaptionedImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (comAppboyContentCardsCaptionedImageTitle == null) {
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

      // Only reached when all seven lookups succeeded. The root is cast to RelativeLayout, which
      // throws ClassCastException for any other root type.
      return new CustomCaptionedImageContentCardBinding((RelativeLayout) rootView,
          comAppboyContentCardsActionHint, comAppboyContentCardsCaptionedImageCardImage,
          comAppboyContentCardsCaptionedImageCardImageContainer,
          comAppboyContentCardsCaptionedImageDescription, comAppboyContentCardsCaptionedImageTitle,
          comAppboyContentCardsPinnedIcon, customContentCardsUnreadBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout missing only the title reaches this line with id equal to
    // R.id.com_appboy_content_cards_captioned_image_title, and the message ends with that
    // resource's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
