/*
 * Builds analytics property maps for promotional banners and the promotions feed, then sends them
 * as tracking events. Each public send method assembles one map, either from a BannerUiModel, from
 * a BannerPromo plus caller-supplied context, or from a LauncherBannerModel summarised into
 * strings. It then hands the map either to TrackingManager or to the inherited pushData, together
 * with an Events constant. Every send path wraps its work in a try/catch, so any exception,
 * including a NullPointerException from a null argument, goes to logException with the same event
 * instead of reaching the caller. Callers reach the handler through getInstance.
 */
package com.renretix.handlers.gtmtracking.bannerpromo;

import android.util.ArrayMap;

import com.google.common.base.Strings;
import com.renretix.baseui.utils.view.BottomSheetUserActions;
import com.renretix.detail.entities.ui.BannerUiModel;
import com.renretix.handlers.gtmtracking.gtmhandlers.BaseGTMHandler;
import com.renretix.models.models.Session;
import com.renretix.models.models.banner.BannerPromo;
import com.renretix.shoplist.cells.launcherbanner.LauncherBannerModel;
import com.renretix.tracking.TrackingManager;
import com.renretix.tracking.core.Events;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class BannerPromoGTMHandler extends BaseGTMHandler {

    private static final String DEEPLINK = "deeplink";
    private static final String BANNER_CATEGORY = "bannerCategory";
    private static final String BANNER_POSITION = "bannerPosition";
    private static final String BANNER_ORIGIN = "bannerOrigin";
    private static final String BANNER_TYPE = "bannerType";
    private static final String SHOP_ID = "shopId";
    private static final String CAMPAIGN_ID = "campaignId";
    private static final String LOCATION_AREA = "locationAreaAddress";
    private static final String BANNER_ID = "bannerId";
    //Property Newfeed
    private static final String PROMO_ORIGIN = "promotionsOrigin";
    private static final String PROMO_POSITION = "promotionPosition";
    private static final String NEW_NOTIFICATIONS = "newNotifications";
    private static final String PROMO_CLICK_LOCATION = "promotionClickLocation";
    private static final String SHOP_BUSINESS_TYPE = "shopListBusinessType";
    private static final String PROMO_LIST = "promotionList";
    private static final String PROMO_CATEGORY_INDEX = "promotionCategoryIndex";
    private static final String PROMO_INFO = "promotionInfo";
    private static final String PROMO_CATEGORY = "promotionCategory";
    private static final String OPEN = "opened:";
    private static final String CLOSED = ",closed:";

    /**
     * Shared instance, created by getInstance on its first call and returned unchanged on every
     * later call.
     */
    private static BannerPromoGTMHandler instance;

    public static BannerPromoGTMHandler getInstance() {
        if (instance == null)
            instance = new BannerPromoGTMHandler();
        return instance;
    }

    /**
     * Builds the map from the UI model and sends it as BANNER_CLICKED through
     * TrackingManager.getEvent; sendBannerLoadedEvent below builds the same map but goes through
     * TrackingManager.createEvent with BANNER_LOADED.
     */
    public void sendBannerClickedEvent(BannerUiModel banner) {
        try {
            final Map<String, Object> properties = getBannerProperties(banner);
            TrackingManager.getEvent(Events.BANNER_CLICKED.getValue())
                    .addProperties(properties)
                    .send();
        } catch (Exception e) {
            logException(e, Events.BANNER_CLICKED);
        }
    }

    public void sendBannerLoadedEvent(BannerUiModel banner) {
        try {
            final Map<String, Object> properties = getBannerProperties(banner);
            TrackingManager.createEvent(Events.BANNER_LOADED.getValue())
                    .addProperties(properties)
                    .send();
        } catch (Exception e) {
            logException(e, Events.BANNER_LOADED);
        }
    }

    /**
     * PromoPos variables
     **/
    public void sendBannerItemClicked(BannerPromo promo,
                                      String origin,
                                      Integer position,
                                      String category) {
        try {
            final Map<String, Object> properties = new ArrayMap<>();
            // A null or empty deeplink is recorded as NOT_SET, while origin, position and category
            // are stored exactly as given, even when null.
            properties.put(DEEPLINK, Strings.isNullOrEmpty(promo.getDeeplink())
                    ? NOT_SET : promo.getDeeplink());
            properties.put(PROMO_ORIGIN, origin);
            properties.put(PROMO_POSITION, position);
            properties.put(PROMO_CATEGORY, category);
            // The category index is never taken from the arguments here; it is always NOT_SET.
            properties.put(PROMO_CATEGORY_INDEX, NOT_SET);
            properties.put(BANNER_ID, promo.getId());
            // Unlike the banner click and load events, this one goes through pushData rather than
            // TrackingManager.
            pushData(properties, Events.NEWSFEED_CLICKED);
        } catch (Exception e) {
            logException(e, Events.NEWSFEED_CLICKED);
        }
    }

    /**
     * Summarises the whole feed into properties: the open and close interaction pair, the
     * notification flag, a business type with promo count, and a per-promotion info list, then
     * pushes them as NEWSFEED_LOADED. A null model, action or businessType throws inside the
     * helpers, so the exception reaches logException and no event is pushed.
     */
    public void sendEventBannersLoaded(Boolean newNotifications,
                                       LauncherBannerModel model,
                                       int categoryIndex,
                                       String category,
                                       BottomSheetUserActions openAction,
                                       BottomSheetUserActions closeAction,
                                       String businessType,
                                       String origin) {
        try {
            final Map<String, Object> properties = new ArrayMap<>();
            properties.put(SHOP_BUSINESS_TYPE, businessType);
            properties.put(PROMO_CLICK_LOCATION, getInteractions(openAction, closeAction));
            properties.put(NEW_NOTIFICATIONS, getStatus(newNotifications));
            properties.put(PROMO_LIST, getPromotions(model, businessType));
            properties.put(PROMO_INFO, getPromotionsInfo(model, categoryIndex, category));
            properties.put(PROMO_ORIGIN, origin);
            pushData(properties, Events.NEWSFEED_LOADED);
        } catch (Exception e) {
            logException(e, Events.NEWSFEED_LOADED);
        }
    }

    /**
     * Legacy mapping that fills defaults: a null shopId, a null section name, an empty deeplink or
     * an empty campaign id becomes NOT_SET. A null or empty banner type falls back to the
     * bannerType argument, e.g. type "" with bannerType "shoplist" gives "shoplist". It also adds
     * the area id from the shared location repository.
     */
    @Deprecated
    @NotNull
    private Map<String, Object> getBannerProperties(Long shopId,
                                                    BannerPromo banner,
                                                    Session session,
                                                    String bannerType) {
        final Map<String, Object> properties = new ArrayMap<>();
        properties.put(SHOP_ID, shopId == null ? NOT_SET : shopId);
        properties.put(BANNER_TYPE, banner.getType() == null || banner.getType().isEmpty()
                ? bannerType
                : banner.getType());
        properties.put(BANNER_ORIGIN, banner.getOrigin());
        properties.put(BANNER_POSITION, banner.getIndex());
        properties.put(BANNER_CATEGORY, banner.getSectionName() == null ? NOT_SET : banner.getSectionName());
        properties.put(DEEPLINK, Strings.isNullOrEmpty(banner.getDeeplink())
                ? NOT_SET : banner.getDeeplink());
        properties.put(CAMPAIGN_ID, !Strings.isNullOrEmpty(banner.getCampaignId())
                ? banner.getCampaignId() : NOT_SET);
        properties.put(LOCATION_AREA, locationDataRepository.getAreaId());
        return properties;
    }

    /**
     * Copies each UI model field into one property with no defaults, so null fields are stored as
     * null. getOrigin() must be non-null, otherwise the call throws and the calling send method
     * logs instead of sending.
     */
    @NotNull
    private Map<String, Object> getBannerProperties(BannerUiModel banner) {
        final Map<String, Object> properties = new ArrayMap<>();
        properties.put(SHOP_ID, banner.getShopId());
        properties.put(BANNER_TYPE, banner.getBannerType());
        properties.put(BANNER_ORIGIN, banner.getOrigin().getValue());
        properties.put(BANNER_POSITION, banner.getIndex());
        properties.put(BANNER_CATEGORY, banner.getSectionName());
        properties.put(BANNER_ID, banner.getId());
        properties.put(DEEPLINK, banner.getDeepLink());
        return properties;
    }

    /**
     * Joins both bottom-sheet action constant names in lower case into one string, e.g. constants
     * named OPEN_TAP and SWIPE give "opened:open_tap,closed:swipe"; both actions must be non-null.
     */
    private String getInteractions(BottomSheetUserActions openAction,
                                   BottomSheetUserActions closeAction) {
        final StringBuilder interaction = new StringBuilder();
        interaction.append(OPEN)
                .append(openAction.name().toLowerCase())
                .append(CLOSED)
                .append(closeAction.name().toLowerCase());
        return interaction.toString();
    }

    /**
     * Produces the lower-cased business type, a comma and the number of promos, e.g. "Restaurant"
     * with three promos gives "restaurant,3"; an empty promo list gives a count of 0.
     */
    private String getPromotions(LauncherBannerModel model,
                                 String businessType) {
        StringBuilder promotions = new StringBuilder();
        final List<BannerPromo> banners = model.getPromos();
        promotions.append(businessType.toLowerCase())
                .append(",")
                .append(banners.size());
        return promotions.toString();
    }

    /**
     * Produces a bracketed list of quoted "deeplink|category|0|index" entries, one for each promo
     * whose position i is at most categoryIndex. With categoryIndex 1 and deeplinks a, b, c under
     * category food, the result is ["a|food|0|0","b|food|0|1"]; a negative categoryIndex or an
     * empty list gives [].
     */
    private String getPromotionsInfo(LauncherBannerModel model,
                                     int categoryIndex,
                                     String category) {
        StringBuilder infoBuilder = new StringBuilder();
        final List<BannerPromo> banners = model.getPromos();
        infoBuilder.append("[");
        for (int i = 0; i < banners.size(); i++) {
            final BannerPromo promo = banners.get(i);
            if (categoryIndex >= i) {
                // Length 1 means only the opening bracket has been written, so the first entry
                // gets no leading comma.
                if (infoBuilder.length() != 1) {
                    infoBuilder.append(",");
                }
                // The third field is always the literal 0; a null deeplink or category is appended
                // as the text null.
                infoBuilder.append('"')
                        .append(promo.getDeeplink())
                        .append("|")
                        .append(category)
                        .append("|")
                        .append(0)
                        .append("|")
                        .append(i)
                        .append('"');
            }
        }
        infoBuilder.append("]");
        return infoBuilder.toString();
    }

    /**
     * Turns the flag into "true" or "false", or into NOT_SET when it is null.
     */
    private String getStatus(Boolean status) {
        if (status != null) {
            return String.valueOf(status);
        }
        return NOT_SET;
    }

    /**
     * Legacy load path; it delegates to sendBannerEvent, which uses the defaulting map and
     * pushData.
     */
    @Deprecated
    public void sendEventLoadBanner(Long shopId,
                                    BannerPromo banner,
                                    Session session,
                                    String bannerType) {
        sendBannerEvent(shopId, banner, session, bannerType, Events.BANNER_LOADED);
    }

    /**
     * Legacy click path that builds the deprecated map's fields inline, but leaves a null section
     * name as null and adds the banner id. It then sends through TrackingManager.getEvent instead
     * of pushData.
     */
    @Deprecated
    public void sendEventClickBanner(Long shopId,
                                     BannerPromo banner,
                                     Session session,
                                     String bannerType) {
        try {
            final Map<String, Object> properties = new ArrayMap<>();
            properties.put(SHOP_ID, shopId == null ? NOT_SET : shopId);
            properties.put(BANNER_TYPE, banner.getType() == null || banner.getType().isEmpty()
                    ? bannerType
                    : banner.getType());
            properties.put(BANNER_ORIGIN, banner.getOrigin());
            properties.put(BANNER_POSITION, banner.getIndex());
            properties.put(BANNER_CATEGORY, banner.getSectionName());
            properties.put(BANNER_ID, banner.getId());
            properties.put(DEEPLINK, Strings.isNullOrEmpty(banner.getDeeplink())
                    ? NOT_SET : banner.getDeeplink());
            properties.put(CAMPAIGN_ID, !Strings.isNullOrEmpty(banner.getCampaignId())
                    ? banner.getCampaignId() : NOT_SET);
            properties.put(LOCATION_AREA, locationDataRepository.getAreaId());

            TrackingManager.getEvent(Events.BANNER_CLICKED.getValue())
                    .addProperties(properties)
                    .send();
        } catch (Exception e) {
            logException(e, Events.BANNER_CLICKED);
        }
    }

    /**
     * Shared body for legacy sends; the event argument picks both the pushed event and the one
     * passed to logException on failure.
     */
    @Deprecated
    private void sendBannerEvent(Long shopId,
                                 BannerPromo banner,
                                 Session session,
                                 String bannerType,
                                 Events event) {
        try {
            final Map<String, Object> properties =
                    getBannerProperties(shopId, banner, session, bannerType);
            pushData(properties, event);
        } catch (Exception e) {
            logException(e, event);
        }
    }
}
