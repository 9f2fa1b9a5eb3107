/*
 * Holds the strings used by the shop map tracking: event names passed to
 * TrackingManager.createEvent, fixed property values, and property keys passed to addProperty.
 * They are top-level consts in the same package, so the implementation uses them without imports.
 * Changing a string changes the name under which an event or property is sent, not just the Kotlin
 * identifier, and each string is what is sent as written.
 */
package com.renretix.shop_map.businesslogic.tracking

/**
 * Each event name is used by exactly one of the four tracking methods.
 */
const val EVENT_BACK_BUTTON = "back_button_clicked"
const val EVENT_MAP_LOADED = "map_loaded"
const val EVENT_SHOP_CLICKED = "shop_clicked"
const val EVENT_SHOP_LIST_LOADED = "shop_list_loaded"
/**
 * These are fixed property values: enter_shop_map is sent as action, shop_map as screen type and
 * click origin, pickup as map type, infocard as layout and nearest as sorting.
 */
const val ENTER_SHOP_MAP_VALUE = "enter_shop_map"
const val SHOP_MAP_VALUE = "shop_map"
const val MAP_TYPE_PICKUP_VALUE = "pickup"
const val INFO_CARD_VALUE = "infocard"
const val CLOSED_TODAY_VALUE = "closed_today"
const val NEAREST_VALUE = "nearest"
const val NEW_VALUE = "new"
const val OLD_VALUE = "old"
const val ONLY_PICK_UP_VALUE = "only_pickup"
const val OPENS_LATER_VALUE = "opens_later"
const val OPEN_VALUE = "open"

/**
 * The Kotlin name does not always match the string that is sent, e.g. KEY_SHOP_POSITION sends
 * "position", KEY_FAVORITE sends "shopIsFavorite" and KEY_SHOP_DISCOUNT sends "discount".
 */
const val KEY_SCREEN_TYPE = "screenType"
const val KEY_BUSINESS_TYPE = "businessType"
const val KEY_LOCATION_ADDRESS = "locationAddress"
const val KEY_ORDER_PICK_UP = "orderPickup"
const val KEY_SHOP_ID = "shopId"
const val KEY_SHOP_NAME = "shopName"
const val KEY_SHOP_SORTING_SELECTED = "shopSortingSelected"
const val KEY_SHOP_LIST_BUSINESS_TYPE = "shopListBusinessType"
const val KEY_SHOP_LIST_BUSINESS_INDEX = "shopListBusinessIndex"
const val KEY_SHOP_POSITION = "position"
const val KEY_SHOP_GOLD_VIP = "shopGoldVip"
/**
 * This is the only snake_case key, and it carries every shop id of the list joined with commas.
 */
const val KEY_CONTENT_IDS = "content_ids"
const val KEY_ORIGIN = "origin"
const val KEY_SCREEN_NAME = "screenName"
/**
 * The map and list events send the repository's areaId under this key, while the click event sends
 * the same areaId under KEY_LOCATION_AREA.
 */
const val KEY_LOCATION_AREA_ADDRESS = "locationAreaAddress"
const val KEY_MAP_LATITUDE = "mapLatitude"
const val KEY_MAP_LONGITUDE = "mapLongitude"
const val KEY_SHOP_LIST_CLOSED = "shopListClosed"
const val KEY_SHOP_LIST_OPEN = "shopListOpen"
const val KEY_ZOOM = "zoom"
const val KEY_MAP_TYPE = "mapType"
const val KEY_SEARCHED = "searched"
const val KEY_SEARCH_TYPE = "searchType"
const val KEY_LOCATION_AREA = "locationArea"
const val KEY_SHOP_RATING_QUALITY = "shopRatingQuality"
const val KEY_SHOP_RATING_QUANTITY = "shopRatingQuantity"
const val KEY_LAYOUT = "layout"
const val KEY_SHOP_CLICK_ORIGIN = "shopClickOrigin"
const val KEY_IMAGE_FILE_NAME = "imageFileName"
const val KEY_SHOP_DISTANCE = "shopDistance"
const val KEY_FAVORITE = "shopIsFavorite"
const val KEY_CLICK_LOCATION = "clickLocation"
const val KEY_LOYALTY = "loyalty"
/**
 * In the list event this key is filled from the same isPickUp flag as orderPickup.
 */
const val KEY_PICK_UP_SHOWN = "pickupShown"
const val KEY_REPEATED_ORDER = "repeatedOrder"
const val KEY_SHOP_QUANTITY_TOTAL = "shopQuantityTotal"
const val KEY_SHOP_QUANTITY_SHOWN = "shopQuantityShown"
const val KEY_SHOP_OPEN_QUANTITY = "shopOpenQuantity"
const val KEY_SHOP_CLOSED_PRE_ORDER_QUANTITY = "shopClosedPreorderQuantity"
const val KEY_SHOP_CLOSED_NO_PRE_ORDER_QUANTITY = "shopClosedNoPreorderQuantity"
const val KEY_SHOP_CLOSED_TODAY_QUANTITY = "shopClosedTodayQuantity"
const val KEY_SHOP_FILTER_QUANTITY_SELECTED = "shopFilterQuantitySelected"
const val KEY_SHOP_LIST_IMAGE_TYPE = "shopListImageType"
const val KEY_ERROR_MESSAGE = "errorMessage"
const val KEY_CHANNEL_INDEX = "channelIndex"
const val KEY_DEEPLINK = "deeplink"
const val KEY_SHOP_REPEATED_FALL_BACK_IMAGE_QUANTITY = "shopRepeatedFallbackImagesQuantity"
const val KEY_ACTION = "action"
const val KEY_SHOP_FILTERING_SELECTED = "shopFilteringSelected"
const val KEY_SHOP_STATUS = "shopStatus"
const val KEY_SHOP_SPONSORING = "shopSponsoring"
const val KEY_SHOP_MINIMUM_ORDER_VALUE = "shopMinimumOrderValue"
const val KEY_SHOP_DELIVERY_FEE = "shopDeliveryFee"
const val KEY_SHOP_DELIVERY_TIME = "shopDeliveryTime"
const val KEY_SHOP_DISCOUNT = "discount"
const val KEY_SHOP_MAIN_CUISINE = "shopMainCuisine"
const val KEY_CHANNEL = "channel"
const val KEY_ORDER_IN_PROGRESS = "orderInProgress"
const val KEY_SHOP_PAYMENT_METHODS = "shopPaymentMethods"
/**
 * The click event fills this key from the repository's getCurrency.
 */
const val KEY_CURRENCY_CODE = "currencyCode"
