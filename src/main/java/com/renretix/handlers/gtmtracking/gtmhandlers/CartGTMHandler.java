/*
 * Sends an add-more-food tracking event built from a shop's id and the cart figures the caller
 * passes in.
 */
package com.renretix.handlers.gtmtracking.gtmhandlers;

import com.renretix.models.models.shopping.Shop;
import com.renretix.tracking.core.Events;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class CartGTMHandler extends BaseGTMHandler {

    private static final String SHOP_ID = "shopId";
    private static final String CART_GUID = "cartGuid";
    private static final String CART_VALUE = "cartValue";
    private static final String CART_SUB_TOTAL = "cartSubTotal";
    private static final String SHOP_MINIMUM_ORDER_VALUE = "shopMinimumOrderValue";
    private static final String CART_QUANTITY = "cartQuantity";

    /**
     * Builds the property map and pushes it as ADD_MORE_FOOD. Any exception, such as one from a
     * null shop, is passed to logException with the same event, so the caller never sees it.
     */
    public void trackAddMoreFood(Shop shop,
                                 String cartId,
                                 double total,
                                 double subTotal,
                                 double iterator,
                                 double shopMinimumOrderValue,
                                 int quantity) {
        try {
            Map<String, Object> properties = getAddMoreFoodMap(shop.getId(),
                    cartId,
                    total,
                    subTotal,
                    shopMinimumOrderValue,
                    quantity);
            pushData(properties, Events.ADD_MORE_FOOD);
        } catch (Exception e) {
            logException(e, Events.ADD_MORE_FOOD);
        }
    }

    private Map<String, Object> getAddMoreFoodMap(Long shopId,
                                                  String cartId,
                                                  double total,
                                                  double subTotal,
                                                  double shopMinimumOrderValue,
                                                  int quantity) {
        // Values are stored as passed, so a null shopId or cartId becomes a null entry, and no
        // total is recomputed here.
        final Map<String, Object> properties = new HashMap<>();
        properties.put(SHOP_ID, shopId);
        properties.put(CART_GUID, cartId);
        properties.put(CART_VALUE, total);
        properties.put(CART_SUB_TOTAL, subTotal);
        properties.put(SHOP_MINIMUM_ORDER_VALUE, shopMinimumOrderValue);
        properties.put(CART_QUANTITY, quantity);
        return properties;
    }
}
