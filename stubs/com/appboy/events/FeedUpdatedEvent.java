// Stand-in for the old Appboy SDK (com.appboy, pre-Braze names), which no registry here serves: push,
// in-app messages and content cards service. Plain stand-in that lets the project code run: keeps
// cards and events in memory, talks to no server.
package com.appboy.events;

import com.appboy.models.cards.Card;
import java.util.List;

public class FeedUpdatedEvent {
    private final List<Card> feedCards;

    public FeedUpdatedEvent(List<Card> feedCards) { this.feedCards = feedCards; }

    public List<Card> getFeedCards() { return feedCards; }

    public int getCardCount() { return feedCards.size(); }

    public int getUnreadCardCount() {
        int n = 0;
        for (Card c : feedCards) if (!c.isRead()) n++;
        return n;
    }
}
