/*
 * Builds string-keyed property maps for order-status screen interactions (banners, order details,
 * return home, map view) and hands each to the inherited pushData with an Events constant. In
 * every method but sendEventOrderStatusOpened and trackFWFEvent, any exception thrown while
 * building or pushing is caught and passed to logException with the same event, so the caller
 * never sees it. Map keys come from OrderStatusTrackingEnum, and values the screen does not know
 * are filled with the "(not set)" placeholder. The A/B opening event goes straight to
 * TrackingManager, and FWF results go to the GenericEventsGTMHandler singleton. No instance state
 * is kept, so calls may come in any order.
 */
package com.renretix.handlers.gtmtracking.orderstatus;

import com.google.common.base.Strings;
import com.renretix.handlers.gtmtracking.gtmhandlers.BaseGTMHandler;
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler;
import com.renretix.models.fwf.FwfResult;
import com.renretix.models.models.banner.BannerPromo;
import com.renretix.models.models.orderstatus.OrderStatusReceipt;
import com.renretix.orderstatus.utils.enums.OrderStatusFlag;
import com.renretix.orderstatus.utils.helper.OrderStatusFlagState;
import com.renretix.tracking.TrackingManager;
import com.renretix.tracking.core.Events;

import java.util.HashMap;
import java.util.Map;

import static com.renretix.handlers.gtmtracking.orderstatus.OrderStatusTrackingEnum.*;

@Deprecated
public class OrderStatusGTMHandler extends BaseGTMHandler {

    /**
     * Placeholder written wherever a property has no known value, for example the shop rating,
     * status and discount fields of the loaded event, and both ids of the closed event when the
     * receipt is null.
     */
    private static final String NOT_SET = "(not set)";
    private static final String ACTION = "go_to_order_status";
    private static final String FWF_AB_TESTING = "abTesting";
    private static final String ORIGIN = "order_status";
    private static final String AB_TESTING_CAMPAIGN = "abTestingCampaign";
    private static final String AB_TESTING_VARIATION = "abTestingVariation";
    /**
     * VARIATION and CONTROL are the two possible abTestingVariation values in
     * sendEventOrderStatusOpened; which one is sent depends only on the order status map flag.
     */
    private static final String VARIATION = "Variation1";
    private static final String CONTROL = "Control";

    /**
     * Used only by the return-home event: shopId is always the placeholder, and orderId is stored
     * as given, including null.
     */
    private Map<String, Object> getBaseProperties(String orderId) {
        final Map<String, Object> map = new HashMap<>();
        map.put(VAR_SHOP_ID.getValue(), NOT_SET);
        map.put(VAR_ORDER_ID.getValue(), orderId);

        return map;
    }

    /**
     * A null receipt still yields a complete map with both ids set to the placeholder; a receipt
     * whose shop is null throws instead, which the caller catches and logs, so no event is pushed.
     */
    private Map<String, Object> getOrderDetailsClosed(final OrderStatusReceipt receipt) {
        final Map<String, Object> map = new HashMap<>();
        map.put(VAR_SHOP_ID.getValue(), receipt != null ? receipt.getShop().getId() : NOT_SET);
        map.put(VAR_ORDER_ID.getValue(), receipt != null ? receipt.getId() : NOT_SET);
        map.put(VAR_ACTION.getValue(), ACTION);

        return map;
    }

    private Map<String, Object> getOrderDetailsLoadedData(final String currencyCode,
                                                          final OrderStatusReceipt receipt,
                                                          final String shopName,
                                                          final String businessType,
                                                          final String orderDate) {
        final Map<String, Object> map = new HashMap<>();

        map.put(VAR_ORIGIN.getValue(), ORIGIN);
        // The receipt, its shop, total details and details are dereferenced without checks, so if
        // any of them is null this throws before pushData and the caller only logs the failure.
        map.put(VAR_SHOP_ID.getValue(), receipt.getShop().getId());
        map.put(VAR_SHOP_NAME.getValue(), shopName);
        map.put(VAR_SHOP_RATING_QUALITY.getValue(), NOT_SET);
        map.put(VAR_SHOP_STATUS.getValue(), NOT_SET);
        map.put(VAR_SHOP_IS_FAVORITE.getValue(), NOT_SET);
        map.put(VAR_SHOP_DISCOUNT.getValue(), NOT_SET);
        map.put(VAR_ORDER_DATE.getValue(), orderDate);
        map.put(VAR_ORDER_ID.getValue(), receipt.getId());
        map.put(VAR_ORDER_CONTENT.getValue(), NOT_SET);
        map.put(VAR_CART_VALUE.getValue(), receipt.getTotalDetails().getTotal());
        // Number of entries in receipt.getDetails(): three entries give cartQuantity 3, whatever
        // each entry holds.
        map.put(VAR_CART_QUANTITY.getValue(), receipt.getDetails().size());
        map.put(VAR_ORDER_PRODUCTS_NOT_AVAILABLE_QUANTITY.getValue(), NOT_SET);
        map.put(VAR_ORDER_PRODUCTS_TO_AVAILABLE_QUANTITY.getValue(), NOT_SET);
        map.put(VAR_CURRENCY_CODE.getValue(), currencyCode);
        map.put(VAR_BUSINESS_TYPE.getValue(), businessType);

        return map;
    }

    /**
     * The click and load banner events put the same five properties and differ only in the Events
     * constant; bannerType is always the cross_selling value.
     */
    public void sendEventClickBanner(final Long shopId,
                                     final BannerPromo bannerPromo,
                                     final String locationAreaAddress) {
        try {
            final Map<String, Object> eventMap = new HashMap<>();

            eventMap.put("shopId", shopId);
            eventMap.put("bannerType", VAR_CROSS_SELLING.getValue());
            eventMap.put("bannerId", bannerPromo.getId());
            // A null or empty deeplink becomes "(not set)", so the key is always present; a null
            // bannerPromo throws here and is logged under BANNER_CLICKED.
            eventMap.put("deeplink", (Strings.isNullOrEmpty(bannerPromo.getDeeplink())) ? NOT_SET : bannerPromo.getDeeplink());
            eventMap.put("locationAreaAddress", (Strings.isNullOrEmpty(locationAreaAddress)) ? NOT_SET : locationAreaAddress);

            pushData(eventMap, Events.BANNER_CLICKED);
        } catch (Exception e) {
            logException(e, Events.BANNER_CLICKED);
        }
    }

    public void sendEventLoadBanner(final Long shopId, final BannerPromo bannerPromo, final String locationAreaAddress) {
        try {
            final Map<String, Object> eventMap = new HashMap<>();

            eventMap.put("shopId", shopId);
            eventMap.put("bannerType", VAR_CROSS_SELLING.getValue());
            eventMap.put("bannerId", bannerPromo.getId());
            eventMap.put("deeplink", (Strings.isNullOrEmpty(bannerPromo.getDeeplink())) ? NOT_SET : bannerPromo.getDeeplink());
            eventMap.put("locationAreaAddress", (Strings.isNullOrEmpty(locationAreaAddress)) ? NOT_SET : locationAreaAddress);

            pushData(eventMap, Events.BANNER_LOADED);
        } catch (Exception e) {
            logException(e, Events.BANNER_LOADED);
        }
    }

    public void sendEventOrderDetailsClosed(final OrderStatusReceipt receipt) {
        try {
            pushData(getOrderDetailsClosed(receipt), Events.ORDER_DETAIL_CLOSED);
        } catch (Exception e) {
            logException(e, Events.ORDER_DETAIL_CLOSED);
        }
    }

    public void sendEventOrderDetailsLoaded(final OrderStatusReceipt receipt,
                                            final String currencyCode,
                                            final String shopName,
                                            final String businessType,
                                            final String orderDate) {
        try {
            pushData(getOrderDetailsLoadedData(currencyCode, receipt, shopName, businessType, orderDate),
                     Events.ORDER_DETAIL_LOADED);
        } catch (Exception e) {
            logException(e, Events.ORDER_DETAIL_LOADED);
        }
    }

    /**
     * Unlike the other events, this one has no try/catch and bypasses pushData, building an event
     * named "abTesting" through TrackingManager; an exception from the flag state or the tracking
     * call reaches the caller.
     */
    public void sendEventOrderStatusOpened() {
        final String currentTry = OrderStatusFlagState.INSTANCE.isOrderStatusMapEnabled() ? VARIATION : CONTROL;
        final Map<String, Object> eventMap = new HashMap<>();

        eventMap.put(FWF_AB_TESTING, true);
        eventMap.put(AB_TESTING_CAMPAIGN, OrderStatusFlag.AND_REDISE_OMAPA);
        eventMap.put(AB_TESTING_VARIATION, currentTry);

        TrackingManager.createEvent(FWF_AB_TESTING).addProperties(eventMap).send();
    }

    public void sendEventReturnHome(final String orderId) {
        try {
            pushData(getBaseProperties(orderId), Events.RETURN_TO_HOME);
        } catch (Exception e) {
            logException(e, Events.RETURN_TO_HOME);
        }
    }

    /**
     * Ids and time in map are primitive longs, so they are stored as boxed values that can never
     * be null; only businessType may be null.
     */
    public void sendEventViewMapClosed(final long idOrder,
                                       final long idShop,
                                       final long totalTimeInMap,
                                       final String businessType) {
        try {
            final Map<String, Object> values = new HashMap<>();
            values.put(VAR_ORDER_ID.getValue(), idOrder);
            values.put(VAR_SHOP_ID.getValue(), idShop);
            values.put(VAR_TIME_IN_MAP.getValue(), totalTimeInMap);
            values.put(VAR_BUSINESS_TYPE.getValue(), businessType);

            pushData(values, Events.VIEW_MAP_CLOSED);
        } catch (Exception e) {
            logException(e, Events.VIEW_MAP_CLOSED);
        }
    }

    /**
     * Passes the result to the shared GenericEventsGTMHandler instance with an empty string as the
     * second argument, without a try/catch.
     */
    public void trackFWFEvent(FwfResult fwfResult) {
        GenericEventsGTMHandler.getInstance().fwfEvent(fwfResult, "");
    }

}
