/*
 * Counts restaurants by state and feature for tracking. Each add method raises one counter by one,
 * and the getters read the totals. The class also carries a list of shop ids and a map of
 * per-channel counts, which callers fill through the returned references or replace. No method
 * resets or lowers a counter, so one instance keeps adding up over its whole life.
 */
package com.renretix.models.tracking;

import java.util.ArrayList;
import java.util.HashMap;

public class RestaurantQuantityModel {
    /**
     * Counters are boxed Integers starting at 0, so each += unboxes, adds and stores a new boxed
     * value. The fields are package-private, so code in the same package can also write them
     * directly.
     */
    Integer shopOpenQuantity = 0;
    Integer shopClosedPreOrderQuantity = 0;
    Integer shopClosedNoPreOrderQuantity = 0;
    Integer shopClosedTodayQuantity = 0;
    Integer shopDiscountQuantity = 0;
    Integer shopNewQuantity = 0;
    Integer shopOnlinePaymentQuantity = 0;
    /**
     * The delivery guarantee and marketing counts have getters but no add method here, so they
     * read 0 unless code in the same package assigns them.
     */
    Integer shopDeliveryGuaranteeQuantity = 0;
    Integer shopMarketingQuantity = 0;
    Integer shopStampsQuantity = 0;
    Integer shopGoldVip = 0;
    ArrayList<Long> shopIds = new ArrayList<>();
    HashMap<String, Integer> quantityRestaurantWithChannels = new HashMap<>();

    public void addShopClosedNoPreOrderQuantity() {
        shopClosedNoPreOrderQuantity += 1;
    }

    public void addShopClosedPreOrderQuantity() {
        shopClosedPreOrderQuantity += 1;
    }

    public void addShopClosedTodayQuantity() {
        shopClosedTodayQuantity += 1;
    }

    public void addShopDiscountQuantity() {
        shopDiscountQuantity += 1;
    }

    public void addShopGoldVip() {
        shopGoldVip += 1;
    }

    public void addShopNewQuantity() {
        shopNewQuantity += 1;
    }

    public void addShopOpenQuantity() {
        shopOpenQuantity += 1;
    }

    public void addShopStampsQuantity() {
        shopStampsQuantity += 1;
    }

    public void addtShopOnlinePaymentQuantity() {
        shopOnlinePaymentQuantity += 1;
    }

    /**
     * Returns the live map, not a copy, so puts by callers change this model's state.
     */
    public HashMap<String, Integer> getQuantityRestaurantWithChannels() {
        return quantityRestaurantWithChannels;
    }

    public Integer getShopClosedNoPreOrderQuantity() {
        return shopClosedNoPreOrderQuantity;
    }

    public Integer getShopClosedPreOrderQuantity() {
        return shopClosedPreOrderQuantity;
    }

    public Integer getShopClosedTodayQuantity() {
        return shopClosedTodayQuantity;
    }

    public Integer getShopDeliveryGuaranteeQuantity() {
        return shopDeliveryGuaranteeQuantity;
    }

    public Integer getShopDiscountQuantity() {
        return shopDiscountQuantity;
    }

    public Integer getShopGoldVip() {
        return shopGoldVip;
    }

    public ArrayList<Long> getShopIds() {
        return shopIds;
    }

    public Integer getShopMarketingQuantity() {
        return shopMarketingQuantity;
    }

    public Integer getShopNewQuantity() {
        return shopNewQuantity;
    }

    public Integer getShopOnlinePaymentQuantity() {
        return shopOnlinePaymentQuantity;
    }

    public Integer getShopOpenQuantity() {
        return shopOpenQuantity;
    }

    public Integer getShopStampsQuantity() {
        return shopStampsQuantity;
    }

    public void setQuantityRestaurantWithChannels(HashMap<String, Integer> quantityRestaurantWithChannels) {
        this.quantityRestaurantWithChannels = quantityRestaurantWithChannels;
    }

    /**
     * Replaces the reference outright; passing null here makes getShopIds return null.
     */
    public void setShopIds(ArrayList<Long> shopIds) {
        this.shopIds = shopIds;
    }
}
