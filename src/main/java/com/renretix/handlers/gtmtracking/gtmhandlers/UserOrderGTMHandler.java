/*
 * Builds analytics payloads for order screens and hands each one to pushData with an Events
 * constant. The screens are the orders list loading, an order tapped from the account list or the
 * start page, the repeat-order detail screen loading or closing with one of four actions, and a
 * review being sent. Each public method fills a fresh ArrayMap, using private helpers that sum
 * quantities or count order states, then pushes it. Any exception while building or pushing is
 * caught and passed to logException with the same event, so callers never receive it. Callers
 * reach the class through the single instance returned by getInstance.
 */
package com.renretix.handlers.gtmtracking.gtmhandlers;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.renretix.models.enums.Origin;
import com.renretix.models.models.Session;
import com.renretix.models.models.shopping.OrderListDataMinimized;
import com.renretix.models.models.shopping.OrdersListData;
import com.renretix.models.models.shopping.RepeatOrderBasicInfo;
import com.renretix.models.models.shopping.RepeatOrderDetail;
import com.renretix.models.models.shopping.RepeatableOrder;
import com.renretix.models.models.shopping.product.ProductWidgetOrderDetails;
import com.renretix.tracking.core.Events;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Deprecated
public final class UserOrderGTMHandler extends BaseGTMHandler {

    /**
     * Holds the one shared instance; it stays null until the first getInstance call creates it.
     */
    private static UserOrderGTMHandler instance;

    private final static String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Page size used by calculateIndex to turn an order count into the reported page number.
     */
    private final static int ITEMS_FOR_PAGE = 15;
    // CONSTS
    private final static String ORDERS_CLICKED_MY_ACCOUNT = "my_account";
    /**
     * Origin value sent when an order is tapped from the start-page shop list rather than from the
     * account screen.
     */
    private final static String ORDERS_CLICKED_SHOP_LIST = "startpage";
    /**
     * These action values go into the "action" key of ORDER_DETAIL_CLOSED, one per public close
     * method below.
     */
    private final static String ORDERS_DETAIL_CANCEL = "cancel";
    private final static String ORDERS_DETAIL_CONFIGURE_PRODUCT = "configure_product";
    private final static String ORDERS_DETAIL_CONTINUE = "continue";
    private final static String ORDERS_DETAIL_GO_TO_MENU = "go_to_menu";
    private final static String ORIGIN_REPEAT_ORDER = "repeat_order";

    private UserOrderGTMHandler() {
    }

    /**
     * Integer division rounds down, so 0 and 14 give 0, 15 gives 1 and 31 gives 2.
     */
    private int calculateIndex(int size) {
        if (size == 0) {
            return 0;
        } else {
            return size / ITEMS_FOR_PAGE;
        }

    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static UserOrderGTMHandler getInstance() {
        if (instance == null) {
            instance = new UserOrderGTMHandler();
        }
        return instance;
    }

    /**
     * Adds up getQuantity over the minimized order lines, for example 2 and 3 give 5; an empty
     * list gives 0.
     */
    private int getListProductsQuantity(List<OrderListDataMinimized> list) {
        int quantity = 0;
        for (OrderListDataMinimized details : list) {
            quantity += details.getQuantity();
        }
        return quantity;
    }

    /**
     * Only details whose isRepeatable() is true are kept; their toString() values are joined with
     * "|", so A and B give "A|B" and no repeatable detail gives an empty string.
     */
    private String getOrderContent(RepeatableOrder repeatableOrder) {
        List<String> strings = new ArrayList<>();
        for (RepeatOrderDetail detail : repeatableOrder.getDetails()) {
            if (detail.isRepeatable()) {
                strings.add(detail.toString());
            }
        }
        return TextUtils.join("|", strings);
    }

    /**
     * Sums quantities of details whose repeatable flag equals the argument, so details
     * (repeatable, 2) and (not repeatable, 1) give 2 for true and 1 for false.
     */
    private int getOrderItems(RepeatableOrder repeatableOrder, boolean repeatable) {
        int quantity = 0;
        for (RepeatOrderDetail detail : repeatableOrder.getDetails()) {
            if (detail.isRepeatable() == repeatable) {
                quantity += detail.getQuantity();
            }
        }
        return quantity;
    }

    /**
     * Counts order states across the list into a map that myOrdersLoaded extends; an empty list
     * yields all zeros and an empty date string.
     */
    private Map getOrderState(List<OrdersListData> list) {
        Map dataMap = new ArrayMap();
        int myOrdersPendingQuantity = 0;
        int myOrdersFavoritesQuantity = 0;
        int myOrdersRatedQuantity = 0;
        int myOrdersPendingRatingsQuantity = 0;
        int myOrdersExpiredRatingsQuantity = 0;
        int myOrdersRepeatAvailableQuantity = 0;
        String myOrdersLastOrderDate = "";
        for (OrdersListData ord : list) {
            // Entries with order id 0 are left out of every count and of the date below.
            if (ord.getOrderId() == 0) continue;
            // The date is overwritten on each qualifying entry, so the result is the date of the
            // last entry in list order that has one, not necessarily the latest date.
            if (ord.getRegisteredDate() != null) myOrdersLastOrderDate = ord.getRegisteredDate();
            if (ord.isPendingOrder()) {
                myOrdersPendingQuantity++;
            }
            if (ord.isFavorite()) {
                myOrdersFavoritesQuantity++;
            }
            // Rated orders are counted whether or not they are pending.
            if (ord.getReview() != null) {
                myOrdersRatedQuantity++;
            }
            // Among non-pending orders without a review, acceptsReview decides the bucket: true
            // counts here as awaiting a rating, false counts in the expired bucket below, so each
            // such order lands in exactly one of the two.
            if (ord.isAcceptsReview() && ord.getReview() == null && !ord.isPendingOrder()) {
                myOrdersPendingRatingsQuantity++;
            }
            if (!ord.isAcceptsReview() && ord.getReview() == null && !ord.isPendingOrder()) {
                myOrdersExpiredRatingsQuantity++;
            }
            // Counts orders that are not pending and whose shop getOpened() is at most 2.
            // Entries with no shop are not counted.
            if (!ord.isPendingOrder() && ord.getShop() != null && ord.getShop().getOpened() <= 2) {
                myOrdersRepeatAvailableQuantity++;
            }
        }
        //put data to map
        dataMap.put("myOrdersLastOrderDate", myOrdersLastOrderDate);
        dataMap.put("myOrdersPendingQuantity", myOrdersPendingQuantity);
        dataMap.put("myOrdersFavoritesQuantity", myOrdersFavoritesQuantity);
        dataMap.put("myOrdersRatedQuantity", myOrdersRatedQuantity);
        dataMap.put("myOrdersPendingRatingsQuantity", myOrdersPendingRatingsQuantity);
        dataMap.put("myOrdersExpiredRatingsQuantity", myOrdersExpiredRatingsQuantity);
        dataMap.put("myOrdersRepeatAvailableQuantity", myOrdersRepeatAvailableQuantity);
        return dataMap;
    }

    /**
     * Same summing as getListProductsQuantity, but over the product entries of the start-page
     * repeat-order info.
     */
    private int getWidgetProductsQuantity(List<ProductWidgetOrderDetails> list) {
        int quantity = 0;
        for (ProductWidgetOrderDetails details : list) {
            quantity += details.getQuantity();
        }
        return quantity;
    }

    /**
     * Shared by the four public close methods, which differ only in the action string; the context
     * argument is not read here.
     */
    private void repeatOrderDetailsClosed(Context context, RepeatableOrder repeatableOrder, String actionType) {
        try {
            Map<String, Object> dataMap = new ArrayMap<>();
            dataMap.put("shopId", repeatableOrder.getShop().getId());
            dataMap.put("orderId", repeatableOrder.getId());
            dataMap.put("action", actionType);
            pushData(dataMap, Events.ORDER_DETAIL_CLOSED);
        } catch (Exception e) {
            logException(e, Events.ORDER_DETAIL_CLOSED);
        }
    }

    /**
     * myOrdersQuantity is the full list size, including any order id 0 entries that getOrderState
     * skipped. The page number comes from numberOfOrders, so 30 orders report page 2.
     */
    public void myOrdersLoaded(Context context, List<OrdersListData> ordersList, int numberOfOrders) {
        try {
            Map dataMap = getOrderState(ordersList);
            dataMap.put("myOrdersQuantity", ordersList.size());
            dataMap.put("pagenumber", calculateIndex(numberOfOrders));
            pushData(dataMap, Events.MY_ORDERS_LOADED);
        } catch (Exception e) {
            logException(e, Events.MY_ORDERS_LOADED);
        }
    }

    /**
     * Handles a tap from the account orders list. ordersToday is sent as clickLocation, and
     * cartQuantity sums the order's minimized detail lines.
     */
    public void repeatOrderClicked(Context context, OrdersListData ord, String repeatOrderContent, int ordersToday) {
        String notSet = "(not set)";
        try {
            Map<String, Object> dataMap = new ArrayMap<>();
            dataMap.put("shopId", ord.getRestaurantId());
            dataMap.put("shopName", ord.getRestaurantName());
            dataMap.put("shopDeliversToLocation", notSet);
            dataMap.put("origin", ORDERS_CLICKED_MY_ACCOUNT);
            dataMap.put("clickLocation", ordersToday);
            dataMap.put("orderId", ord.getOrderId());
            // When the order has no shop, the status falls back to the "(not set)" text instead of
            // calling the status helper.
            dataMap.put("shopStatus", (ord.getShop() != null) ? GetCommonVariable.getRestaurantStatus(ord.getShop()) : notSet);
            dataMap.put("shopIsFavorite", ord.isFavorite());
            dataMap.put("discount", ord.getRestaurantDiscount());
            dataMap.put("orderDate", ord.getRegisteredDate());
            dataMap.put("currencyCode", repeatOrderContent);
            dataMap.put("cartQuantity", getListProductsQuantity(ord.getDetailsMinimized()));
            pushData(dataMap, Events.ORDERS_CLICKED);
        } catch (Exception e) {
            // Failures are logged under ORDERS_CLICKED, the event pushed.
            logException(e, Events.ORDERS_CLICKED);
        }
    }

    public void repeatOrderDetailsCancel(Context context, RepeatableOrder repeatableOrder) {
        repeatOrderDetailsClosed(context, repeatableOrder, ORDERS_DETAIL_CANCEL);
    }

    public void repeatOrderDetailsConfigure(Context context, RepeatableOrder repeatableOrder) {
        repeatOrderDetailsClosed(context, repeatableOrder, ORDERS_DETAIL_CONFIGURE_PRODUCT);
    }

    public void repeatOrderDetailsContinue(Context context, RepeatableOrder repeatableOrder) {
        repeatOrderDetailsClosed(context, repeatableOrder, ORDERS_DETAIL_CONTINUE);
    }

    /**
     * Sends the detail screen contents. cartQuantity counts repeatable items and
     * productsNotAvailableQuantity counts the rest, both taken from the same details list.
     * cartValue and shopIsFavorite are sent as strings. A null origin throws at getValue, and that
     * exception is logged rather than pushed.
     */
    public void repeatOrderDetailsLoaded(Context context, RepeatableOrder repeatableOrder, double cartAmount, int productsToConfigure, String userCountryName, Origin origin) {
        try {
            Map<String, Object> dataMap = new ArrayMap<>();
            dataMap.put("shopId", repeatableOrder.getShop().getId());
            dataMap.put("shopName", repeatableOrder.getShop().getName());
            dataMap.put("shopRatingQuality", repeatableOrder.getShop().getGeneralScore());
            dataMap.put("shopStatus", (repeatableOrder.getShop() != null) ? GetCommonVariable.getRestaurantStatus(repeatableOrder.getShop()) : "(not set)");
            dataMap.put("shopIsFavorite", String.valueOf(repeatableOrder.getShop().isFavorite()));
            dataMap.put("discount", repeatableOrder.getShop().getDiscount());
            dataMap.put("orderId", repeatableOrder.getId());
            dataMap.put("orderDate", repeatableOrder.getRegisteredDate());
            dataMap.put("orderContent", getOrderContent(repeatableOrder));
            dataMap.put("cartValue", String.valueOf(cartAmount));
            // getOrderItems with true and with false splits the details, so the two quantities
            // together equal the total quantity of all details.
            dataMap.put("cartQuantity", getOrderItems(repeatableOrder, true));
            dataMap.put("productsNotAvailableQuantity", getOrderItems(repeatableOrder, false));
            dataMap.put("productsToConfigureQuantity", productsToConfigure);
            dataMap.put("currencyCode", userCountryName);
            dataMap.put("order_details_origin", origin.getValue());
            pushData(dataMap, Events.ORDER_DETAIL_LOADED);
        } catch (Exception e) {
            logException(e, Events.ORDER_DETAIL_LOADED);
        }
    }

    public void repeatOrderDetailsMenu(Context context, RepeatableOrder repeatableOrder) {
        repeatOrderDetailsClosed(context, repeatableOrder, ORDERS_DETAIL_GO_TO_MENU);
    }

    /**
     * The three sub-ratings, the user id, the order id and the shop id are converted to strings,
     * while the overall score goes in as a double. The location comes from the session's tracking
     * coordinates. A null shop on the order throws at getShop().getId(), so the event is logged
     * instead of pushed.
     */
    public void reviewSubmitted(Context context, Session session, OrdersListData ord, int foodRating, int speedRating, int serviceRating, String appVersion, double overallScore) {
        try {
            Map<String, Object> dataMap = new ArrayMap<>();
            dataMap.put("userId", String.valueOf(session.getUserId()));
            dataMap.put("locationLat", session.getLatitudeForGoogleTracking());
            dataMap.put("locationLon", session.getLongitudeForGoogleTracking());
            dataMap.put("rating", overallScore);
            dataMap.put("speed_rating", String.valueOf(speedRating));
            dataMap.put("food_rating", String.valueOf(foodRating));
            dataMap.put("service_rating", String.valueOf(serviceRating));
            dataMap.put("transaction_id", String.valueOf(ord.getOrderId()));
            dataMap.put("shopId", String.valueOf(ord.getShop().getId()));
            dataMap.put("shopName", ord.getShop().getName());
            dataMap.put("app_version", appVersion);
            dataMap.put("display_size", getDisplaySizeInches(context));
            dataMap.put("device_manufacturer", Build.MANUFACTURER);
            dataMap.put("device_model", Build.MODEL);
            // The device type is always sent as the fixed text "Phone".
            dataMap.put("device", "Phone");
            pushData(dataMap, Events.REVIEW_SUBMITTED);
        } catch (Exception e) {
            // Failures are logged under REVIEW_SUBMITTED, the event pushed.
            logException(e, Events.REVIEW_SUBMITTED);
        }
    }

    /**
     * Overload for a tap on a start-page repeat-order widget. It uses the shop-list origin, sends
     * the list position as clickLocation and the business type as shopListBusinessType, and sums
     * the widget product quantities for cartQuantity.
     */
    public void repeatOrderClicked(Context context, RepeatOrderBasicInfo repeatOrderInfo, int index, String businessTypeC) {
        try {
            Map<String, Object> dataMap = new ArrayMap<>();
            dataMap.put("shopId", repeatOrderInfo.getResto().getId());
            dataMap.put("shopName", repeatOrderInfo.getResto().getRestaurantName());
            dataMap.put("shopDeliversToLocation", "(not set)");
            dataMap.put("origin", ORDERS_CLICKED_SHOP_LIST);
            dataMap.put("clickLocation", index);
            dataMap.put("orderId", repeatOrderInfo.getId());
            dataMap.put("orderDate", repeatOrderInfo.getRegisterDate());
            dataMap.put("cartQuantity", getWidgetProductsQuantity(repeatOrderInfo.getProducts()));
            dataMap.put("shopListBusinessType", businessTypeC);
            pushData(dataMap, Events.ORDERS_CLICKED);
        } catch (Exception e) {
            // Failures are logged under ORDERS_CLICKED, the event pushed.
            logException(e, Events.ORDERS_CLICKED);
        }
    }
}
