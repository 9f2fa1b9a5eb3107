/*
 * Names the joker tracking events and their property keys, plus the fallback value sent when a
 * property has no source value.
 */
package com.renretix.joker.businesslogic.tracking

/**
 * Event names are snake_case and are passed to getEvent.
 */
const val EVENT_JOKER_LIST_LOADED = "joker_list_loaded"
const val EVENT_JOKER_SHOP_LOADED = "joker_shop_loaded"
const val EVENT_JOKER_CHECKOUT_LOADED = "joker_checkout_loaded"
const val EVENT_JOKER_ABANDON_COMPLETED = "joker_abandon_completed"
const val EVENT_JOKER_ABANDON_STARTED = "joker_abandon_started"
const val EVENT_JOKER_TIER_REACHED = "joker_tier_reached"
const val EVENT_JOKER_SHOP_CLICKED = "joker_shop_clicked"
const val EVENT_JOKER_ORDER_COMPLETE = "joker_order_complete"
const val EVENT_JOKER_TIMEOUT = "joker_timeout"

/**
 * Property keys are camelCase and are passed to addProperty; several events reuse the same key.
 */
const val PARAM_LOCATION_COUNTRY = "locationCountry"
const val PARAM_LOCATION_CITY = "locationCity"
const val PARAM_LOCATION_AREA = "locationArea"
const val PARAM_LOCATION_ADDRESS = "locationAddress"
const val PARAM_SHOP_QUANTITY_TOTAL = "shopQuantityTotal"
const val PARAM_ALREADY_ACCEPTED = "jokerAlreadyAccepted"
const val PARAM_TIME_LEFT = "jokerTimeLeft"
const val PARAM_SHOPS_ID = "shopsId"
const val PARAM_SHOP_ID = "shopId"
const val PARAM_SHOP_MAIN_CUISINE = "shopMainCuisine"
const val PARAM_TIER_NUMBER = "tierNumber"
const val PARAM_ORDER_ID = "orderId"
const val PARAM_POSITION = "position"

/**
 * Fallback used for shop id, cuisine and address; time left uses an empty string instead.
 */
const val DEFAULT_NOT_SET = "not_set"
