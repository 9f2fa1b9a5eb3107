package com.renretix.converters.newsfeed;

import com.renretix.models.models.newsfeed.NewsfeedListCard;

import java.util.Comparator;

/**
 * Comparator used to sort categories by their order.
 */
public class NewsfeedListCardComparator implements Comparator<NewsfeedListCard> {
    /**
     * Sorts ascending by order. For orders 1 and 3, 1 - 3 = -2, so the order-1 card comes first.
     */
    @Override
    public int compare(NewsfeedListCard card1, NewsfeedListCard card2) {
        return card1.getOrder() - card2.getOrder();
    }
}
