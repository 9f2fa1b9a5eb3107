/*
 * Declares how to build a shop header's info text from the shop, a currency symbol and two flags,
 * and how to pick its header image.
 */
package com.renretix.detail.businesslogic.utils

import android.text.SpannableStringBuilder
import com.renretix.detail.entities.ui.header.HeaderImage
import com.renretix.models.models.shopping.Shop

interface HeaderUtils {
    fun getShopInfo(
        shop: Shop,
        isRestaurantDeepLinking: Boolean,
        currencySymbol: String,
        isShippingFee: Boolean
    ): SpannableStringBuilder

    fun getImageResource(shop: Shop): HeaderImage
}
