/*
 * Holds typed references to the views of the text announcement content card layout. The two
 * inflate overloads build R.layout.custom_text_announcement_content_card and end in bind, which
 * finds five child views and stores them beside the root. The private constructor is reached only
 * through bind, so every field is non-null once a binding exists. A missing view stops binding
 * with a NullPointerException that names its resource id.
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

public final class CustomTextAnnouncementContentCardBinding implements ViewBinding {
  /**
   * The root of the card, cast to RelativeLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView comAppboyContentCardsActionHint;

  @NonNull
  public final ImageView comAppboyContentCardsPinnedIcon;

  @NonNull
  public final TextView comAppboyContentCardsTextAnnouncementCardDescription;

  @NonNull
  public final TextView comAppboyContentCardsTextAnnouncementCardTitle;

  /**
   * Typed only as View, so any kind of view with the unread bar id is accepted.
   */
  @NonNull
  public final View customContentCardsUnreadBar;

  /**
   * Called only from bind, after all five views have been found.
   */
  private CustomTextAnnouncementContentCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView comAppboyContentCardsActionHint,
      @NonNull ImageView comAppboyContentCardsPinnedIcon,
      @NonNull TextView comAppboyContentCardsTextAnnouncementCardDescription,
      @NonNull TextView comAppboyContentCardsTextAnnouncementCardTitle,
      @NonNull View customContentCardsUnreadBar) {
    this.rootView = rootView;
    this.comAppboyContentCardsActionHint = comAppboyContentCardsActionHint;
    this.comAppboyContentCardsPinnedIcon = comAppboyContentCardsPinnedIcon;
    this.comAppboyContentCardsTextAnnouncementCardDescription = comAppboyContentCardsTextAnnouncementCardDescription;
    this.comAppboyContentCardsTextAnnouncementCardTitle = comAppboyContentCardsTextAnnouncementCardTitle;
    this.customContentCardsUnreadBar = customContentCardsUnreadBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes are not turned into layout params.
   */
  @NonNull
  public static CustomTextAnnouncementContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextAnnouncementContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to work out layout params; the root is not attached at this point.
    View root = inflater.inflate(R.layout.custom_text_announcement_content_card, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextAnnouncementContentCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The first null lookup exits with its id. If the description and the title are both absent,
    // the description's id is the one reported, because it is looked up first.
    missingId: {
      id = R.id.com_appboy_content_cards_action_hint;
      // Assigning the result to TextView casts it, so a view with this id but another type throws
      // ClassCastException rather than the missing-view error.
      TextView comAppboyContentCardsActionHint = ViewBindings.findChildViewById(rootView, id);
      if (comAppboyContentCardsActionHint == null) {
        break missingId;
      }

      id = R.id.com_appboy_content_cards_pinned_icon;
      ImageView comAppboyContentCardsPinnedIcon = ViewBindings.findChildViewById(rootView, id);
      if (comAppboyContentCardsPinnedIcon == null) {
        break missingId;
      }

      id = R.id.com_appboy_content_cards_text_announcement_card_description;
      TextView comAppboyContentCardsTextAnnouncementCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (comAppboyContentCardsTextAnnouncementCardDescription == null) {
        break missingId;
      }

      id = R.id.com_appboy_content_cards_text_announcement_card_title;
      TextView comAppboyContentCardsTextAnnouncementCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (comAppboyContentCardsTextAnnouncementCardTitle == null) {
        break missingId;
      }

      id = R.id.custom_content_cards_unread_bar;
      View customContentCardsUnreadBar = ViewBindings.findChildViewById(rootView, id);
      if (customContentCardsUnreadBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all lookups have already
      // succeeded.
      return new CustomTextAnnouncementContentCardBinding((RelativeLayout) rootView,
          comAppboyContentCardsActionHint, comAppboyContentCardsPinnedIcon,
          comAppboyContentCardsTextAnnouncementCardDescription,
          comAppboyContentCardsTextAnnouncementCardTitle, customContentCardsUnreadBar);
    }
    // Resolves the last assigned id to its resource name for the message. An id with no name
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
