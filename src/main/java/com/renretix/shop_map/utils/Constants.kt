/*
 * Fallback shop count cap and closed-shop visibility used when navigation arguments are absent.
 */
package com.renretix.shop_map.utils

const val DEFAULT_MAX_SHOPS_QUANTITY = 250
const val DEFAULT_SHOW_CLOSED_SHOPS = false
