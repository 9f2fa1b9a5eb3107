/*
 * Associates each banner-promotion tracking constant with the string that getValue returns for it,
 * which is not always the constant's own name.
 */
package com.renretix.handlers.gtmtracking.bannerpromo;

public enum BannerPromoTrackingEnum {
    VAR_ACTION("action"),
    VAR_ORIGIN("origin"),
    VAR_SHOP_ID("shopId"),
    VAR_SHOP_NAME("shopName"),
    VAR_CROSS_SELLING("cross_selling"),
    VAR_BRANDED_SHELVES("branded_shelve"),
    VAR_SHOPLIST("shoplist_promo"),
    VAR_RESTAURANT("restaurants");

    private String value;

    BannerPromoTrackingEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
