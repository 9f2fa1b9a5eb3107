/*
 * Shared string keys; SHOP_ID's value is "restaurantId", not "shopId".
 */
package com.renretix.shopdetailweb.utils

const val SHOP_ID = "restaurantId"
const val ITEM_ID = "itemId"
const val IS_REORDER = "isReorder"
const val BUSINESS_TYPE = "business_type"
const val IS_PICKUP = "is_pickup"
