/*
 * Lists the property keys that shop detail tracking events can carry. Each constant's param string
 * is the key that TrackingEvent.addParam attaches to the underlying event alongside a value.
 */
package com.renretix.shopdetail.tracking.atributte

/**
 * Only param reaches the event, so renaming a constant leaves the sent data unchanged, while
 * editing one of these strings changes the key every event carries from then on.
 */
internal enum class ShopDetailEventParam(val param: String) {
    /**
     * Constant order does not affect what is sent, since TrackingEvent reads only param and never
     * the ordinal.
     */
    SHOP_ID("shopId"),
    MENU_SECTION("menuSection"),
    PRODUCT_SEARCHED("productSearched"),
    SHOP_ITEMS_QUANTITY("shopItemsQuantity"),
    SHOP_DETAILS_NOTIFICATIONS("shopDetailsNotifications"),
    IS_SUGGESTED("isSuggested"),
    SEARCH_IS_ORGANIC("searchIsOrganic"),
    PRODUCT_CATEGORY("productCategory"),
    PRODUCT_CATEGORY_INDEX("productCategoryIndex"),
    PRODUCT_SORTING_SELECTED("productSortingSelected"),
    RECENT_SEARCH("recentSearch"),
    PRODUCT_SUGGESTED("productSuggested"),
    CLICK_LOCATION("clickLocation"),
    SHOP_NAME("shopName"),
    BUSINESS_TYPE("businessType"),
    CURRENCY_CODE("currencyCode"),
    BRANDED_SHELVE_INFO("brandedShelveInfo"),
    BRANDED_BANNER_INFO("brandedBannersInfo"),
    SHOP_RECOMMENDED_DISHES_QUANTITY("shopRecommendedDishesQuantity"),
    CHANNEL("channel"),
    SHOP_DISCOUNT("shopDiscount"),
    ORIGIN("origin"),
    SHOP_PRODUCT_LIMIT_QUANTITY("shopProductLimitQuantity"),
    SHOP_SPONSORING("shopSponsoring"),
    SHOP_CATEGORY_QUANTITY("shopCategoryQuantity"),
    SHOP_RATING_QUALITY("shopRatingQuality"),
    SHOP_RATING_QUANTITY("shopRatingQuantity"),
    SHOP_OPEN("shopOpen"),
    SHOP_MINIMUM_ORDER_VALUE("shopMinimumOrderValue"),
    SHOP_DELIVERY_FEE("shopDeliveryFee"),
    HAS_POPULAR_DISHES_CAROUSEL("hasPopularDishesCarousel"),
    MENU_SECTION_SHOWN("menuSectionShown"),
    /**
     * Unlike the camelCase keys around them, these two keys are snake_case strings, and they are
     * sent exactly as written.
     */
    AVG_VENDOR_RATING("avg_vendor_rating"),
    VENDOR_REVIEWS("vendor_reviews"),
    SHOP_MAIN_CUISINE("shopMainCuisine"),
    SHOP_HAS_VOUCHERS("shopHasVouchers"),
    CUISINE_MAIN("cuisineMain"),
    SHOP_LAYOUT("shopLayout"),
    SHOP_STATUS("shopStatus"),
    DEEPLINK("deeplink"),
    SHOP_AMOUNT_STAMPS("shopAmountStamps"),
    DELIVERY_PROVIDER("deliveryProvider"),
    SHOP_DELIVERY_TIME("shopDeliveryTime"),
    SCREEN_TYPE("screenType"),
    SWIMLANE_TITlE("swimlaneTitle"),
    SWIMLANE_TITlE_LIST("swimlaneTitleList"),
    POSITION("position"),
    SWIMLANE_CONTENT("swimlaneContent"),
    SWIMLANE_TYPE("swimlaneType"),
    SWIMLANE_POSITION("swimlanePosition"),
    TOAST_TYPE("toastType"),
    SCREEN_NAME("screenName"),
    LISTED_INFO("listedInfo"),
    PRODUCT_SKU("productSku"),
    ORDER_PICKUP("orderPickup"),
    LOYALTY("loyalty"),
    SHOP_DISTANCE("shopDistance"),
    PICKUP_SHOWN("pickupShown"),
    FAVORITE_ACTION("favoriteAction"),
}
