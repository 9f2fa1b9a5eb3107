/*
 * Holds the body data of an info card: payment methods, channels, discount, stamps and food
 * categories.
 */
package com.renretix.shoplist.view.uimodels.infocard

import com.renretix.models.models.payment.PaymentMethod
import com.renretix.home.network.Channel
import com.renretix.models.models.stamps.Stamp

class ContentUiModel @JvmOverloads constructor(
    val paymentMethods: ArrayList<PaymentMethod>,
    val channels: List<Channel>,
    val discount: Int,
    var stamps: Stamp?,
    val restaurantChannelIds: ArrayList<Int>,
    val discountTag: Int? = null,
    val foodCategories: List<String> = emptyList()
)
