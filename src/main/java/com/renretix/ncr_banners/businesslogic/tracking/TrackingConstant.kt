/*
 * Defines the module-internal string constants used for analytics tracking: event names, written
 * in snake_case, parameter keys, written mostly in camelCase, and default parameter values. Every
 * constant is a String except LIMIT_TRACKING. A constant's name and its value do not always match,
 * so only the value reaches the tracked data.
 */
package com.renretix.ncr_banners.businesslogic.tracking

internal const val EVENT_PRODUCT_CLICKED = "product_clicked"

internal const val PARAM_BUSINESS_TYPE = "businessType"
internal const val PARAM_DEEPLINK = "deeplink"
internal const val PARAM_TOAST_TYPE = "toastType"
internal const val PARAM_RECENT_SEARCH = "recentSearch"
internal const val PARAM_UPSELLING_ITEM = "upsellingItem"
internal const val PARAM_PRODUCTS_SUGGESTED = "productsSuggested"
internal const val PARAM_PRODUCT_SEARCHED = "productSearched"
internal const val PARAM_IS_SUGGESTED = "isSuggested"
/**
 * A single pipe character; unlike the constants around it, it is neither an event name nor a
 * parameter key.
 */
internal const val SEPARATOR = "|"
internal const val PARAM_SHOP_CLOSE_PREORDER = "shopClosePreorder"
internal const val PARAM_SHOP_NAME = "shopName"
internal const val PARAM_SHOP_OPEN = "shopOpen"
/**
 * The value is capitalized "False", while DEFAULT_SEARCH_IS_SUGGESTED below is lowercase "false",
 * so an exact string comparison treats the two as different values.
 */
internal const val DEFAULT_FALSE = "False"

internal const val EVENT_TOAST_SHOWN = "toast_shown"
internal const val DEFAULT_SCREEN_NAME = "RestaurantMenu"
/**
 * Holds the same text as DEFAULT_ORIGIN, "shop_details", but the two are separate constants, so
 * editing one leaves the other unchanged.
 */
internal const val DEFAULT_SCREEN_TYPE = "shop_details"

internal const val EVENT_PRODUCT_SEARCH_FAILED = "product_search_failed"
internal const val EVENT_PRODUCT_SEARCH_SUCCEEDED = "product_search_succeeded"
internal const val EVENT_PRODUCT_SEARCH_CLICKED = "product_search_clicked"
internal const val PARAM_SEARCH_IS_SUGGESTED = "searchIsSuggested"
internal const val PARAM_PRODUCT_NAME = "productName"
internal const val DEFAULT_CLICK_LOCATION = "card"
internal const val DEFAULT_SEARCH_IS_SUGGESTED = "false"
/**
 * These defaults are the strings "true" and "false", not Boolean values.
 */
internal const val DEFAULT_SEARCH_IS_ORGANIC = "true"
internal const val DEFAULT_MENU_SECTION = "product_list_banner"
internal const val PARAM_PRODUCT_SKU = "productSku"
internal const val PARAM_PRODUCT_CATEGORY = "productCategory"
internal const val PARAM_PRODUCT_TAX_RATE = "productTaxRate"
internal const val PARAM_SECTION_HAS_PHOTO = "sectionHasPhoto"
internal const val PARAM_PRODUCT_HAS_PHOTO = "productHasPhoto"
internal const val PARAM_SCREEN_NAME = "screenName"
internal const val PARAM_SCREEN_TYPE = "screenType"
internal const val PARAM_SEARCH_IS_ORGANIC = "searchIsOrganic"
internal const val PARAM_ORIGIN = "origin"
internal const val PARAM_FEATURED_PRODUCT = "featuredProduct"
internal const val PARAM_HAS_DESCRIPTION = "hasDescription"
/**
 * The name is singular but the value is "shopItemsQuantity"; anything that reads the key sees only
 * the value.
 */
internal const val PARAM_SHOP_ITEM_QUANTITY = "shopItemsQuantity"
/**
 * The value is just "discount" and has no "shop" prefix.
 */
internal const val PARAM_SHOP_DISCOUNT = "discount"
internal const val PARAM_LISTED_INFO = "listedInfo"
internal const val PARAM_PRODUCT_CATEGORY_INDEX = "productCategoryIndex"
internal const val PARAM_PRODUCT_INDEX = "productIndex"
internal const val PARAM_MENU_SECTION = "menuSection"
internal const val PARAM_PRODUCT_SORTING_SELECTED = "productSortingSelected"

internal const val PARAM_BANNER_ID = "bannerId"
internal const val PARAM_CAMPAIGN_ID = "campaignId"
internal const val PARAM_BANNER_NAME = "bannerName"
internal const val EVENT_BANNER_CLICKED = "banner_clicked"
internal const val EVENT_BRANDED_BANNER_DETAILS_LOADED = "branded_banner_details_loaded"
internal const val EVENT_BRANDED_BANNERS_LOADED = "branded_banners_loaded"
internal const val EVENT_BANNER_LOADED = "banner_loaded"
/**
 * The only Int constant in this file; every other constant is a String.
 */
internal const val LIMIT_TRACKING = -1
internal const val PARAM_BANNER_POSITION = "bannerPosition"
internal const val PARAM_CLICK_LOCATION = "clickLocation"
/**
 * One fixed string that already contains a colon; it is not built with SEPARATOR.
 */
internal const val DEFAULT_PREMIUM_PLACEMENTS = "True:premium_placements"
internal const val PARAM_BANNER_LAYOUT = "bannerLayout"
internal const val DEFAULT_BANNER_LAYOUT = "top_banner"
internal const val PARAM_BANNER_ORIGIN = "bannerOrigin"
internal const val DEFAULT_ORIGIN = "shop_details"
internal const val PARAM_BANNER_TYPE = "bannerType"
internal const val DEFAULT_BANNER_TYPE = "branded_banner"
internal const val PARAM_BANNER_CATEGORY = "bannerCategory"
internal const val PARAM_DMART_CATEGORY_ID = "dmartCategoryId"
internal const val PARAM_CURRENCY_CODE ="currencyCode"

/**
 * Has no EVENT_ prefix, although its snake_case value follows the same form as the event names.
 */
internal const val TAGGED_PRODUCTS_LOADED = "tagged_products_loaded"
internal const val PARAM_SHOP_ID = "shopId"
internal const val PARAM_PRODUCT_IS_MOST_ORDERED = "productIsMostOrdered"
internal const val PARAM_PRODUCT_LIMIT_QUANTITY = "productLimitQuantity"
/**
 * The value is plural, "brandedBannersInfo", although the constant's name is singular.
 */
internal const val PARAM_BRANDED_BANNER_INFO = "brandedBannersInfo"

internal const val PARAM_PRODUCT_UNIT_PRICE = "productUnitPrice"
internal const val EVENT_BEFORE_PRICE_PRODUCTS_LOADED = "before_price_products_loaded"
internal const val PARAM_PRODUCT_UNIT_SALE_PRICE = "productUnitSalePrice"
