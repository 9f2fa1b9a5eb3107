/*
 * Maps content cards to views for a recycler list. getItemViewType turns each position into the
 * card type's numeric value, onCreateViewHolder decodes that value back into a CardType, and
 * onBindViewHolder fills the holder from the card. Both of the latter go through
 * getOrCreateContentCardView, which builds at most one view object per card type and reuses it for
 * every card of that type. The parcel methods write and read nothing, so a handler rebuilt from a
 * parcel starts with an empty cache.
 */
package com.renretix.notification_center.custom;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.VisibleForTesting;

import com.appboy.enums.CardType;
import com.appboy.models.cards.Card;
import com.appboy.ui.contentcards.handlers.IContentCardsViewBindingHandler;
import com.appboy.ui.contentcards.view.BaseContentCardView;
import com.appboy.ui.contentcards.view.ContentCardViewHolder;
import com.appboy.ui.contentcards.view.DefaultContentCardView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomContentCardsViewBindingHandler implements IContentCardsViewBindingHandler {
    /**
     * One view per card type for the life of this handler; entries are never removed, and each
     * keeps the Context passed on the first call for its type.
     */
    private final Map<CardType, BaseContentCardView> mContentCardViewCache = new HashMap();
    /**
     * Extras key under which onBindViewHolder records each card's list position as a string.
     */
    public static String POSITION = "position";
    public static final Parcelable.Creator<CustomContentCardsViewBindingHandler> CREATOR = new Parcelable.Creator<CustomContentCardsViewBindingHandler>() {
        public CustomContentCardsViewBindingHandler createFromParcel(Parcel in) {
            return new CustomContentCardsViewBindingHandler(in);
        }

        public CustomContentCardsViewBindingHandler[] newArray(int size) {
            return new CustomContentCardsViewBindingHandler[size];
        }
    };

    @VisibleForTesting
    BaseContentCardView getOrCreateContentCardView(Context context, CardType cardType) {
        if (!this.mContentCardViewCache.containsKey(cardType)) {
            BaseContentCardView view;
            // BANNER, CAPTIONED_IMAGE, SHORT_NEWS and TEXT_ANNOUNCEMENT get custom views; any
            // other type falls back to DefaultContentCardView, which is cached the same way.
            switch(cardType) {
                case BANNER:
                    view = new CustomBannerImageContentCardView(context);
                    break;
                case CAPTIONED_IMAGE:
                    view = new CustomCaptionedImageContentCardView(context);
                    break;
                case SHORT_NEWS:
                    view = new CustomShortNewsContentCardView(context);
                    break;
                case TEXT_ANNOUNCEMENT:
                    view = new CustomTextAnnouncementContentCardView(context);
                    break;
                default:
                    view = new DefaultContentCardView(context);
            }

            this.mContentCardViewCache.put(cardType, view);
        }

        return this.mContentCardViewCache.get(cardType);
    }

    public int getItemViewType(Context context, List<Card> cards, int position) {
        // Out-of-range positions yield -1 instead of throwing.
        return position >= 0 && position < cards.size() ? cards.get(position).getCardType().getValue() : -1;
    }


    public void onBindViewHolder(Context context, List<Card> cards, ContentCardViewHolder contentCardViewHolder, int position) {
        if (position >= 0 && position < cards.size()) {
            Card card = cards.get(position);
            BaseContentCardView contentCardView = this.getOrCreateContentCardView(context, card.getCardType());
            // Stored before bindViewHolder runs, so the position is already in the extras during
            // binding; e.g. the card at position 3 gets "3", and a card bound again at another
            // position has the value overwritten.
            card.getExtras().put(POSITION, String.valueOf(position));
            contentCardView.bindViewHolder(contentCardViewHolder, card);
        }

    }

    public ContentCardViewHolder onCreateViewHolder(Context context, List<Card> cards, ViewGroup viewGroup, int viewType) {
        BaseContentCardView contentCardView = this.getOrCreateContentCardView(context, CardType.fromValue(viewType));
        return contentCardView.createViewHolder(viewGroup);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
    }

    private CustomContentCardsViewBindingHandler(Parcel in) {
    }
}
