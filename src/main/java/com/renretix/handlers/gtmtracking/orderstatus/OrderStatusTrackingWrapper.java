/*
 * Holds one OrderStatusGTMHandler given at construction and forwards each call to it with the
 * arguments unchanged, adding no logic, null checks or error handling of its own; any catching of
 * failures happens inside the handler. It exposes every public handler method except
 * sendEventOrderStatusOpened, and sendFwfTracking maps onto trackFWFEvent.
 */
package com.renretix.handlers.gtmtracking.orderstatus;

import com.renretix.models.fwf.FwfResult;
import com.renretix.models.models.banner.BannerPromo;
import com.renretix.models.models.orderstatus.OrderStatusReceipt;

public class OrderStatusTrackingWrapper {

    /**
     * Set once and never replaced; if null is passed in, every forwarding call throws
     * NullPointerException.
     */
    private final OrderStatusGTMHandler orderStatusGTMHandler;

    public OrderStatusTrackingWrapper(OrderStatusGTMHandler orderStatusGTMHandler) {
        this.orderStatusGTMHandler = orderStatusGTMHandler;
    }

    public void sendEventClickBanner(Long shopId, BannerPromo bannerPromo, String locationAreaAddress) {
        orderStatusGTMHandler.sendEventClickBanner(shopId, bannerPromo, locationAreaAddress);
    }

    public void sendEventLoadBanner(Long shopId, BannerPromo bannerPromo, String locationAreaAddress) {
        orderStatusGTMHandler.sendEventLoadBanner(shopId, bannerPromo, locationAreaAddress);
    }

    public void sendEventOrderDetailsClosed(OrderStatusReceipt receipt) {
        orderStatusGTMHandler.sendEventOrderDetailsClosed(receipt);
    }

    public void sendEventOrderDetailsLoaded(OrderStatusReceipt receipt, String currencyCode, String shopName, String businessType, String orderDate) {
        orderStatusGTMHandler.sendEventOrderDetailsLoaded(receipt, currencyCode, shopName, businessType, orderDate);
    }

    public void sendEventReturnHome(String orderId) {
        orderStatusGTMHandler.sendEventReturnHome(orderId);
    }

    public void sendEventViewMapClosed(long idOrder, long idShop, long totalTimeInMap, String businessType) {
        orderStatusGTMHandler.sendEventViewMapClosed(idOrder, idShop, totalTimeInMap, businessType);
    }

    /**
     * The only method whose name differs from the handler method it calls.
     */
    public void sendFwfTracking(FwfResult fwfResult) {
        orderStatusGTMHandler.trackFWFEvent(fwfResult);
    }
}
