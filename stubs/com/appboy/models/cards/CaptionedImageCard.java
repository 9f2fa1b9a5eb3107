// Stand-in for the old Appboy SDK (com.appboy, pre-Braze names), which no registry here serves: push,
// in-app messages and content cards service. Plain stand-in that lets the project code run: keeps
// cards and events in memory, talks to no server.
package com.appboy.models.cards;

import com.appboy.enums.CardType;
import java.util.Map;

public class CaptionedImageCard extends Card {
    private final String imageUrl, title, description, domain;
    private final float aspectRatio;

    public CaptionedImageCard(String id, String url, Map<String, String> extras, String imageUrl, String title,
                              String description, String domain, float aspectRatio) {
        super(id, url, extras);
        this.imageUrl = imageUrl; this.title = title; this.description = description; this.domain = domain;
        this.aspectRatio = aspectRatio;
    }

    public String getImageUrl() { return imageUrl; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getDomain() { return domain; }
    public float getAspectRatio() { return aspectRatio; }
    @Override public CardType getCardType() { return CardType.CAPTIONED_IMAGE; }
}
