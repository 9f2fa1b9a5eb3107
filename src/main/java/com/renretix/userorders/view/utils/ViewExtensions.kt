package com.renretix.userorders.view.utils

import com.google.common.base.Strings
import com.renretix.models.models.shopping.OrdersListData
import com.renretix.models.models.shopping.Shop

fun getNextHourOpenText(nextHourOpen: Array<String>, closedByNowString: String): String =
    if (nextHourOpen.size > 1) {
        // Expects the part after "T" to start with hours and minutes, e.g. "2020-01-01T09:30:00"
        // gives "09:30"; seconds are dropped. A one-element array gives no text, and a time
        // without a colon the text alone.
        val hmArr = nextHourOpen[1].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (hmArr.size > 1) "$closedByNowString ${hmArr[0]}:${hmArr[1]}" else closedByNowString
    } else {
        ""
    }

fun getNextHourOpenArray(shop: Shop): Array<String> =
    if (shop.nextHour != null && shop.nextHour.contains("T")) {
        shop.nextHour.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    } else {
        emptyArray()
    }

/**
 * Tracking needs logistics, an active order and a non-empty code.
 */
fun isTrackeable(order: OrdersListData): Boolean =
    order.isOrderWithLogistics &&
        order.isActive &&
        !Strings.isNullOrEmpty(order.code)
