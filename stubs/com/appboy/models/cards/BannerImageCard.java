// Stand-in for the old Appboy SDK (com.appboy, pre-Braze names), which no registry here serves: push,
// in-app messages and content cards service. Plain stand-in that lets the project code run: keeps
// cards and events in memory, talks to no server.
package com.appboy.models.cards;

import com.appboy.enums.CardType;
import java.util.Map;

public class BannerImageCard extends Card {
    private final String imageUrl;
    private final float aspectRatio;

    public BannerImageCard(String id, String url, Map<String, String> extras, String imageUrl, float aspectRatio) {
        super(id, url, extras);
        this.imageUrl = imageUrl;
        this.aspectRatio = aspectRatio;
    }

    public String getImageUrl() { return imageUrl; }
    public float getAspectRatio() { return aspectRatio; }
    @Override public CardType getCardType() { return CardType.BANNER; }
}
