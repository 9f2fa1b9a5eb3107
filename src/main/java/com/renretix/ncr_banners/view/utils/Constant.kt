/*
 * Holds banner view constants: query parameter keys, a variation name and a width fraction.
 */
package com.renretix.ncr_banners.view.utils

internal const val WIDTH_PERCENTAGE = 0.5

internal const val PARAM_ORIGIN = "origin"
internal const val PARAM_BANNER_ID = "banner_id"
internal const val PARAM_SHOP_ID = "shop_id"
internal const val PARAM_REORDER = "reorder"
internal const val VARIATION_1 = "Variation1"

/**
 * With a width of 0.5, 1 / 0.5 gives 2 columns.
 */
internal const val NUMBER_OF_COLUMNS = (1 / WIDTH_PERCENTAGE).toInt()
