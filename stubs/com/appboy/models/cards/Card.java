// Stand-in for the old Appboy SDK (com.appboy, pre-Braze names), which no registry here serves: push,
// in-app messages and content cards service. Plain stand-in that lets the project code run: keeps
// cards and events in memory, talks to no server.
package com.appboy.models.cards;

import com.appboy.enums.CardType;
import java.util.HashMap;
import java.util.Map;

public class Card {
    private final String id;
    private final Map<String, String> extras;
    private final String url;
    private boolean viewed;
    private boolean read;
    private boolean clicked;
    private int impressions;

    public Card(String id, String url, Map<String, String> extras) {
        this.id = id;
        this.url = url;
        this.extras = extras != null ? extras : new HashMap<>();
    }

    public String getId() { return id; }
    public Map<String, String> getExtras() { return extras; }
    public String getUrl() { return url; }
    public CardType getCardType() { return CardType.DEFAULT; }
    public boolean getViewed() { return viewed; }
    public void setViewed(boolean viewed) { this.viewed = viewed; }
    public boolean isRead() { return read; }
    public void setIsRead(boolean read) { this.read = read; }
    public boolean isClicked() { return clicked; }
    public boolean logImpression() { impressions++; viewed = true; return true; }
    public boolean logClick() { clicked = true; read = true; return true; }
    public int getImpressionCount() { return impressions; }
}
