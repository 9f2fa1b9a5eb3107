/*
 * Mutable tally of shop counts per category, plus a list of shop ids and a count map keyed by
 * channel. Callers raise counters through the add methods, one call per shop, and read totals
 * through getters; counters start at 0 and nothing here lowers or resets them. The id list and
 * channel map are handed out and replaced by reference, so edits through a getter's result change
 * this object.
 */
package com.renretix.gtmtracking.shoplist;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RestaurantQuantityModel {
    private int shopOpenQuantity = 0;
    private int shopClosedPreOrderQuantity = 0;
    private int shopClosedNoPreOrderQuantity = 0;
    private int shopClosedTodayQuantity = 0;
    private int shopDiscountQuantity = 0;
    private int shopNewQuantity = 0;
    private int shopOnlinePaymentQuantity = 0;
    private int shopDeliveryGuaranteeQuantity = 0;
    private int shopMarketingQuantity = 0;
    private int shopStampsQuantity = 0;
    private int shopGoldVip = 0;
    /**
     * Starts as an empty list; setShopIds stores the caller's list itself, not a copy.
     */
    private ArrayList<Long> shopIds = new ArrayList<>();
    private Map<String, Integer> quantityRestaurantWithChannels = new HashMap<>();

    /**
     * Each add method raises its counter by one with no upper bound check.
     */
    public void addShopClosedNoPreOrderQuantity() {
        shopClosedNoPreOrderQuantity++;
    }

    public void addShopClosedPreOrderQuantity() {
        shopClosedPreOrderQuantity++;
    }

    public void addShopClosedTodayQuantity() {
        shopClosedTodayQuantity++;
    }

    public void addShopDiscountQuantity() {
        shopDiscountQuantity++;
    }

    public void addShopGoldVip() {
        shopGoldVip++;
    }

    public void addShopNewQuantity() {
        shopNewQuantity++;
    }

    public void addShopOpenQuantity() {
        shopOpenQuantity++;
    }

    public void addShopStampsQuantity() {
        shopStampsQuantity++;
    }

    public void addtShopOnlinePaymentQuantity() {
        shopOnlinePaymentQuantity++;
    }

    /**
     * Returns the live map, so puts on it change this model directly.
     */
    public Map<String, Integer> getQuantityRestaurantWithChannels() {
        return quantityRestaurantWithChannels;
    }

    public int getShopClosedNoPreOrderQuantity() {
        return shopClosedNoPreOrderQuantity;
    }

    public int getShopClosedPreOrderQuantity() {
        return shopClosedPreOrderQuantity;
    }

    public int getShopClosedTodayQuantity() {
        return shopClosedTodayQuantity;
    }

    public int getShopDeliveryGuaranteeQuantity() {
        return shopDeliveryGuaranteeQuantity;
    }

    public int getShopDiscountQuantity() {
        return shopDiscountQuantity;
    }

    public int getShopGoldVip() {
        return shopGoldVip;
    }

    /**
     * Returns the live list; adding ids to it updates this model.
     */
    public ArrayList<Long> getShopIds() {
        return shopIds;
    }

    public int getShopMarketingQuantity() {
        return shopMarketingQuantity;
    }

    public int getShopNewQuantity() {
        return shopNewQuantity;
    }

    public int getShopOnlinePaymentQuantity() {
        return shopOnlinePaymentQuantity;
    }

    public int getShopOpenQuantity() {
        return shopOpenQuantity;
    }

    public int getShopStampsQuantity() {
        return shopStampsQuantity;
    }

    /**
     * Stores the given map itself; later edits by the caller show through the getter.
     */
    public void setQuantityRestaurantWithChannels(Map<String, Integer> quantityRestaurantWithChannels) {
        this.quantityRestaurantWithChannels = quantityRestaurantWithChannels;
    }

    public void setShopIds(ArrayList<Long> shopIds) {
        this.shopIds = shopIds;
    }
}
