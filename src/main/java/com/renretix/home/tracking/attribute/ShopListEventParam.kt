/*
 * Enumerates shop list event parameters; each constant's string is the properties key that
 * BaseEvent.addProperty writes its value under.
 */
package com.renretix.home.tracking.attribute

enum class ShopListEventParam(override val nameOfParam: String) : EventParam {
    SWIMLANE_TITLE("swimlaneTitle"),
    SWIMLANE_POSITION("swimlanePosition"),
    SWIMLANE_VIEW("swimlaneView"),
    SWIMLANE_LENGTH("swimlaneLength"),
    CATEGORY_POSITION("categoryPosition"),
    CATEGORY_ID("categoryId"),
    CATEGORY_NAME("categoryName"),
    SHOP_LIST_BUSINESS_TYPE("shopListBusinessType"),
    SHOP_FILTERING_SELECTED("shopFilteringSelected"),
    /**
     * Uses the same key, businessType, as LauncherEventParam.BUSINESS_TYPE, while
     * SHOP_LIST_BUSINESS_TYPE writes a separate key.
     */
    BUSINESS_TYPE("businessType"),
    SHOP_NAME("shopName"),
    SHOP_ID("shopId"),
    DELIVERY_PROVIDER("deliveryProvider"),
    SHOP_STATUS("shopStatus"),
    ORIGIN("origin"),
    SHOP_DELIVERY_TIME("shopDeliveryTime"),
    SHOP_MAIN_CUISINE("shopMainCuisine"),
    ACTION("action")
}
