package com.renretix.handlers.gtmtracking.newsfeed;

/**
 * Tracking keys of the news feed's events (loaded, banner clicked); getValue gives the key sent.
 */
public enum NewsfeedTrackingEnum {
    VAR_NEW_NOTIFICATION("newNotification"),
    VAR_PROMOTION_LIST("promotionList"),
    VAR_PROMOTIONS_INFO("promotionsInfo"),
    VAR_PROMOTION_ORIGIN("promotionOrigin"),
    VAR_PROMOTION_POSITION("promotionPosition"),
    VAR_PROMOTION_CATEGORY("promotionCategory"),
    VAR_PROMOTION_CATEGORY_INDEX("promotionCategoryIndex"),
    VAR_DEEPLINK("deeplink"),
    VAR_CAMPAIGN_ID("campaignId");

    private final String value;

    NewsfeedTrackingEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
