/*
 * Groups raw image cards into one list card per newsfeed category. getAllNewsFeed keeps only
 * banner and captioned image cards that carry extras and parses the JSON under the "data" extra.
 * It finds the category whose id matches, then either appends the card to that category's list or
 * starts a new list through createListCard. Lists are then ordered by category order, and the
 * cards inside each list are shuffled and re-sorted.
 */
package com.renretix.converters.newsfeed;

import com.appboy.models.cards.BannerImageCard;
import com.appboy.models.cards.CaptionedImageCard;
import com.appboy.models.cards.Card;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.renretix.models.models.newsfeed.NewsFeedCategory;
import com.renretix.models.models.newsfeed.NewsfeedCard;
import com.renretix.models.models.newsfeed.NewsfeedExtraData;
import com.renretix.models.models.newsfeed.NewsfeedListCard;
import com.renretix.models.tracking.NewsfeedDataTracking;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Converter for newsfeed data.
 */
@Instrumented
public class NewsfeedConverter {

    /**
     * Extras key whose value is parsed as NewsfeedExtraData JSON.
     */
    public static final String EXTRA_DATA = "data";

    /**
     * Seeds the list with just this card; getAllNewsFeed appends later cards of the same category.
     * The tracking promotion category is the category id in lower case.
     */
    private NewsfeedListCard createListCard(Card cardRaw, NewsFeedCategory category) {
        List<NewsfeedCard> cardsList;
        NewsfeedListCard listCard;

        String titleCategory = category.getName();
        int orderCategory = category.getOrder();
        String idCategory = category.getId();

        cardsList = new ArrayList<>();
        cardsList.add(new NewsfeedCard(cardRaw));

        final NewsfeedDataTracking dataTracking = new NewsfeedDataTracking();
        dataTracking.setPromotionCategory(idCategory.toLowerCase());

        listCard = new NewsfeedListCard(titleCategory, orderCategory, idCategory, cardsList, dataTracking);
        return listCard;
    }

    /**
     * Returns the first category whose id equals categoryId, or null when none does, in which case
     * the card is dropped.
     */
    private NewsFeedCategory getCategory(List<NewsFeedCategory> categories, String categoryId) {
        NewsFeedCategory category = null;
        for (final NewsFeedCategory newsFeedCategory : categories) {
            if (newsFeedCategory.getId().equals(categoryId)) {
                category = newsFeedCategory;
                break;
            }
        }
        return category;
    }

    /**
     * Scans the whole list and keeps the last match, or -1. Since getAllNewsFeed creates a list
     * only when this returns -1, each id appears at most once.
     */
    private int getIndexListCard(List<NewsfeedListCard> listCardList, NewsFeedCategory category) {
        int index = -1;
        for (int i = 0; i < listCardList.size(); i++) {
            NewsfeedListCard listCard = listCardList.get(i);
            if (listCard.getId().equals(category.getId())) {
                index = i;
            }
        }
        return index;
    }

    private boolean isNewsfeedCard(Card card) {
        return (card instanceof BannerImageCard)
                || (card instanceof CaptionedImageCard);
    }

    public ArrayList<NewsfeedListCard> getAllNewsFeed(List<NewsFeedCategory> categories, List<Card> cards) {

        ArrayList<NewsfeedListCard> listCardList = new ArrayList<>();

        NewsfeedExtraData extraData;

        for (Card raw : cards) {
            // A card without the data extra yields null JSON, which Gson turns into null, so the
            // extraData check skips it.
            if (isNewsfeedCard(raw) && (raw.getExtras().size() > 0)) {
                try {
                    extraData = GsonInstrumentation.fromJson(new Gson(),
                            raw.getExtras().get(EXTRA_DATA), NewsfeedExtraData.class);
                    if (extraData != null) {
                        NewsFeedCategory category = getCategory(categories, extraData.getCategory());
                        if (category != null) {
                            // For example, cards in categories a, b, a give two lists: a holds the
                            // first and third cards, and b holds the second.
                            int index = getIndexListCard(listCardList, category);
                            if (index >= 0) {
                                listCardList.get(index).getCardList().add(new NewsfeedCard(raw));
                            } else {
                                listCardList.add(createListCard(raw, category));
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure, such as malformed JSON, drops only this card, and processing
                    // goes on with the next one.
                    e.printStackTrace();
                }
            }
        }

        Collections.sort(listCardList, new NewsfeedListCardComparator());

        for (NewsfeedListCard listCard : listCardList) {
            // Shuffling before a stable sort means cards the comparator ranks equal come out in a
            // random relative order on each call.
            Collections.shuffle(listCard.getCardList());
            Collections.sort(listCard.getCardList(), NewsfeedListCard.Companion.getSortHighNewsfeed());
        }

        return listCardList;
    }
}
