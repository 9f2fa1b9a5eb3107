/*
 * Builds and pushes analytics data-layer events for the newsfeed screen: one when a card is
 * clicked and one when the feed loads. Each send method fills a new map keyed by
 * NewsfeedTrackingEnum values and hands it to the inherited pushData with an event from Events.
 * Any exception is passed to logException instead of being thrown. For the load event, two strings
 * are derived from the grouped card list: a per-group count summary and a bracketed list of viewed
 * cards. Callers share one instance, obtained through getInstance.
 */
package com.renretix.handlers.gtmtracking.newsfeed;

import android.content.Context;

import com.google.common.base.Strings;
import com.renretix.handlers.gtmtracking.gtmhandlers.BaseGTMHandler;
import com.renretix.models.models.newsfeed.NewsfeedCard;
import com.renretix.models.models.newsfeed.NewsfeedListCard;
import com.renretix.models.tracking.NewsfeedDataTracking;
import com.renretix.tracking.core.Events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Deprecated
public class NewsfeedGTMHandler extends BaseGTMHandler {

    /**
     * Shared instance, created on the first getInstance call and returned on every later call.
     */
    private static NewsfeedGTMHandler instance;

    public static NewsfeedGTMHandler getInstance() {
        if (instance == null) {
            instance = new NewsfeedGTMHandler();
        }
        return instance;
    }

    /**
     * Writes each group as its lowercased id, a comma, its card count and a trailing pipe. For
     * example, groups "Promo" with 3 cards and "news" with 1 card give "promo,3|news,1|", and an
     * empty list gives an empty string.
     */
    private String getPromotions(ArrayList<NewsfeedListCard> newsfeedGroupedCardsList) {
        StringBuilder sb = new StringBuilder();
        for (NewsfeedListCard group : newsfeedGroupedCardsList) {
            sb.append(group.getId().toLowerCase());
            sb.append(",");
            sb.append(group.getCardList().size());
            sb.append("|");
        }
        return sb.toString();
    }

    /**
     * Lists only cards whose viewed flag is set, each as a quoted
     * url|groupId|groupIndex|trackingPosition entry inside brackets. groupIndex is the group's
     * position in the passed list and the group id keeps its case. Two viewed cards give
     * ["a|g1|0|2","b|g2|1|0"], and no viewed cards give [].
     */
    private String getPromotionsInfo(ArrayList<NewsfeedListCard> newsfeedGroupedCardsList) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");

        for(int groupIndex = 0; groupIndex < newsfeedGroupedCardsList.size(); groupIndex++){
            NewsfeedListCard group = newsfeedGroupedCardsList.get(groupIndex);
            for (int cardIndex = 0; cardIndex < group.getCardList().size(); cardIndex++) {
                NewsfeedCard card = group.getCardList().get(cardIndex);
                if(card.getViewed()) {
                    // Until the first entry the builder holds only "[", so a length of 1 means
                    // this entry needs no leading comma.
                    if(sb.length()!= 1)
                        sb.append(",");
                    sb.append('"');
                    sb.append(card.getCard().getUrl());
                    sb.append("|");
                    sb.append(group.getId());
                    sb.append("|");
                    sb.append(groupIndex);
                    sb.append("|");
                    sb.append(card.getTrackingPosition());
                    sb.append('"');
                }
            }
        }

        sb.append("]");
        return sb.toString();
    }

    public void sendNewsfeedItemClicked(Context context, NewsfeedDataTracking newsfeedDataTracking, boolean fromDeeplink) {
        try{
            Map<String, Object> dataLayerMap = new HashMap<>();
            // A null or empty deeplink is reported as "(not set)", so this key always carries a
            // non-empty value.
            dataLayerMap.put(NewsfeedTrackingEnum.VAR_DEEPLINK.getValue(), Strings.isNullOrEmpty(newsfeedDataTracking.getDeeplink()) ? "(not set)" : newsfeedDataTracking.getDeeplink());
            dataLayerMap.put(NewsfeedTrackingEnum.VAR_PROMOTION_POSITION.getValue(), newsfeedDataTracking.getPromotionPosition());
            dataLayerMap.put(NewsfeedTrackingEnum.VAR_PROMOTION_CATEGORY.getValue(), newsfeedDataTracking.getPromotionCategory());
            dataLayerMap.put(NewsfeedTrackingEnum.VAR_PROMOTION_CATEGORY_INDEX.getValue(), newsfeedDataTracking.getPromotionCategoryIndex());
            // The origin is "deeplink" or "organic" depending only on fromDeeplink; the load event
            // uses the same rule.
            dataLayerMap.put(NewsfeedTrackingEnum.VAR_PROMOTION_ORIGIN.getValue(), fromDeeplink ? "deeplink" : "organic");
            pushData(dataLayerMap, Events.NEWSFEED_CLICKED);
        } catch (Exception e) {
            logException(e, Events.NEWSFEED_CLICKED);
        }
    }

    public void sendNewsfeedLoaded(Context context,  Boolean newNotification, ArrayList<NewsfeedListCard> newsfeedGroupedCardsList, boolean fromDeeplink) {
        try{
            Map<String, Object> dataLayerMap = new HashMap<>();
            dataLayerMap.put(NewsfeedTrackingEnum.VAR_NEW_NOTIFICATION.getValue(), newNotification);
            // Both derived strings walk the same list. A null list or a group with a null id or
            // card list throws here, so nothing is pushed and the error is logged.
            dataLayerMap.put(NewsfeedTrackingEnum.VAR_PROMOTION_LIST.getValue(), getPromotions(newsfeedGroupedCardsList));
            dataLayerMap.put(NewsfeedTrackingEnum.VAR_PROMOTIONS_INFO.getValue(), getPromotionsInfo(newsfeedGroupedCardsList));
            dataLayerMap.put(NewsfeedTrackingEnum.VAR_PROMOTION_ORIGIN.getValue(), fromDeeplink ? "deeplink" : "organic");
            pushData(dataLayerMap, Events.NEWSFEED_LOADED);
        } catch (Exception e) {
            logException(e, Events.NEWSFEED_LOADED);
        }
    }

}
