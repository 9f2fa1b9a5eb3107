/*
 * Maps where delivery info appears to a display mode, and shortens shop delivery times.
 */
package com.renretix.dx.view.utils

import com.renretix.commons.view.dx.DeliveryInfoOrigin
import com.renretix.dx.view.uimodels.DeliveryInfoType
import com.renretix.models.models.shopping.Shop

/**
 * Detail and cart both get SHOW_ALL; the when has no else branch, so each origin needs its own
 * entry.
 */
fun DeliveryInfoOrigin.getDeliveryInfoType(): DeliveryInfoType =
    when (this) {
        DeliveryInfoOrigin.LISTING -> DeliveryInfoType.SHOW_PDT_DF
        DeliveryInfoOrigin.DETAIL -> DeliveryInfoType.SHOW_ALL
        DeliveryInfoOrigin.CART -> DeliveryInfoType.SHOW_ALL
        DeliveryInfoOrigin.CHECKOUT -> DeliveryInfoType.SHOW_PDT_MIN
    }

/**
 * Case-sensitive replace of every "horas", e.g. "1-2 horas" becomes "1-2 h"; other text is
 * returned as is.
 */
fun Shop.rebuildDeliveryTime(): String =
    if (deliveryTime.contains(STRING_HOURS)) {
        deliveryTime.replace(STRING_HOURS, STRING_H)
    } else {
        deliveryTime
    }

private const val STRING_HOURS = "horas"

private const val STRING_H = "h"
