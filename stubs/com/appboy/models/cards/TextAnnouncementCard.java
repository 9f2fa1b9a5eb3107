// Stand-in for the old Appboy SDK (com.appboy, pre-Braze names), which no registry here serves: push,
// in-app messages and content cards service. Plain stand-in that lets the project code run: keeps
// cards and events in memory, talks to no server.
package com.appboy.models.cards;

import com.appboy.enums.CardType;
import java.util.Map;

public class TextAnnouncementCard extends Card {
    private final String title, description, domain;

    public TextAnnouncementCard(String id, String url, Map<String, String> extras, String title, String description,
                                String domain) {
        super(id, url, extras);
        this.title = title; this.description = description; this.domain = domain;
    }

    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getDomain() { return domain; }
    @Override public CardType getCardType() { return CardType.TEXT_ANNOUNCEMENT; }
}
