/*
 * Holds typed references to the views of the short news content card layout. The inflate overloads
 * build the tree from R.layout.custom_short_news_content_card and then pass its root to bind. bind
 * looks up seven child views and stores them in public final fields next to the root. The
 * constructor is private and only bind calls it, so a binding exists only when every required view
 * was found. If a view is missing, bind throws a NullPointerException that names that view's
 * resource id, rather than returning a binding with a null field.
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

public final class CustomShortNewsContentCardBinding implements ViewBinding {
  /**
   * The root of the card. bind casts it to RelativeLayout, and getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView comAppboyContentCardsActionHint;

  @NonNull
  public final ImageView comAppboyContentCardsPinnedIcon;

  @NonNull
  public final TextView comAppboyContentCardsShortNewsCardDescription;

  @NonNull
  public final ImageView comAppboyContentCardsShortNewsCardImage;

  /**
   * Typed as RelativeLayout, so the view with this id must be a RelativeLayout in the layout, or
   * bind fails with a cast error.
   */
  @NonNull
  public final RelativeLayout comAppboyContentCardsShortNewsCardImageContainer;

  @NonNull
  public final TextView comAppboyContentCardsShortNewsCardTitle;

  /**
   * Declared as plain View, so the unread bar can be any kind of view without a cast failure in
   * bind.
   */
  @NonNull
  public final View customContentCardsUnreadBar;

  /**
   * Every argument has already been null-checked in bind, so each public field stays non-null for
   * the life of the binding.
   */
  private CustomShortNewsContentCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView comAppboyContentCardsActionHint,
      @NonNull ImageView comAppboyContentCardsPinnedIcon,
      @NonNull TextView comAppboyContentCardsShortNewsCardDescription,
      @NonNull ImageView comAppboyContentCardsShortNewsCardImage,
      @NonNull RelativeLayout comAppboyContentCardsShortNewsCardImageContainer,
      @NonNull TextView comAppboyContentCardsShortNewsCardTitle,
      @NonNull View customContentCardsUnreadBar) {
    this.rootView = rootView;
    this.comAppboyContentCardsActionHint = comAppboyContentCardsActionHint;
    this.comAppboyContentCardsPinnedIcon = comAppboyContentCardsPinnedIcon;
    this.comAppboyContentCardsShortNewsCardDescription = comAppboyContentCardsShortNewsCardDescription;
    this.comAppboyContentCardsShortNewsCardImage = comAppboyContentCardsShortNewsCardImage;
    this.comAppboyContentCardsShortNewsCardImageContainer = comAppboyContentCardsShortNewsCardImageContainer;
    this.comAppboyContentCardsShortNewsCardTitle = comAppboyContentCardsShortNewsCardTitle;
    this.customContentCardsUnreadBar = customContentCardsUnreadBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Without a parent, LayoutInflater does not turn
   * the root's XML layout attributes into layout params.
   */
  @NonNull
  public static CustomShortNewsContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomShortNewsContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params that fit
    // the parent's type without adding the view. Attaching is a separate step below.
    View root = inflater.inflate(R.layout.custom_short_news_content_card, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly and
    // a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view throws while the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static CustomShortNewsContentCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is reported.
    // For example, if both the pinned icon and the title are absent, id still holds the pinned
    // icon's id when the block exits.
    missingId: {
      id = R.id.com_appboy_content_cards_action_hint;
      // findChildViewById searches below rootView. Assigning its result to a TextView casts it, so
      // a view with this id but a different type throws ClassCastException here instead of being
      // reported as missing.
      TextView comAppboyContentCardsActionHint = ViewBindings.findChildViewById(rootView, id);
      if (comAppboyContentCardsActionHint == null) {
        break missingId;
      }

      id = R.id.com_appboy_content_cards_pinned_icon;
      ImageView comAppboyContentCardsPinnedIcon = ViewBindings.findChildViewById(rootView, id);
      if (comAppboyContentCardsPinnedIcon == null) {
        break missingId;
      }

      id = R.id.com_appboy_content_cards_short_news_card_description;
      TextView comAppboyContentCardsShortNewsCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (comAppboyContentCardsShortNewsCardDescription == null) {
        break missingId;
      }

      id = R.id.com_appboy_content_cards_short_news_card_image;
      ImageView comAppboyContentCardsShortNewsCardImage = ViewBindings.findChildViewById(rootView, id);
      if (comAppboyContentCardsShortNewsCardImage == null) {
        break missingId;
      }

      id = R.id.com_appboy_content_cards_short_news_card_image_container;
      RelativeLayout comAppboyContentCardsShortNewsCardImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (comAppboyContentCardsShortNewsCardImageContainer == null) {
        break missingId;
      }

      id = R.id.com_appboy_content_cards_short_news_card_title;
      TextView comAppboyContentCardsShortNewsCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (comAppboyContentCardsShortNewsCardTitle == null) {
        break missingId;
      }

      id = R.id.custom_content_cards_unread_bar;
      View customContentCardsUnreadBar = ViewBindings.findChildViewById(rootView, id);
      if (customContentCardsUnreadBar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root itself must be a RelativeLayout, or
      // this cast throws.
      return new CustomShortNewsContentCardBinding((RelativeLayout) rootView,
          comAppboyContentCardsActionHint, comAppboyContentCardsPinnedIcon,
          comAppboyContentCardsShortNewsCardDescription, comAppboyContentCardsShortNewsCardImage,
          comAppboyContentCardsShortNewsCardImageContainer, comAppboyContentCardsShortNewsCardTitle,
          customContentCardsUnreadBar);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message.
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
