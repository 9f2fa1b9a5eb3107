/*
 * Extension functions that flatten a Shop's delivery time, discounts, categories, payment methods,
 * sponsoring and status into plain strings for tracking.
 */
package com.renretix.shop_map.businesslogic.tracking

import com.renretix.shop_map.businesslogic.entities.Shop

/**
 * Strips quotes, spaces and "Entre" and turns "y" into a dash, so "Entre 30 y 45'" becomes
 * "30-45".
 */
internal fun Shop.getDeliveryTimeValue(): String = deliveryTime.replace("'", "").replace("y", "-").replace(" ", "").replace("Entre", "")

/**
 * Yields "<found> <amount>%" for the first LOYALTY delivery-fee discount, e.g. "true 10%"; with no
 * match it gives "false 0%", and fractional amounts are truncated by toInt.
 */
internal fun Shop.getLoyaltyValue(): String = "${discounts.firstOrNull { it.initiativeProject == "LOYALTY" && it.type == "DELIVERY_FEE" } != null} ${discounts.firstOrNull { it.initiativeProject == "LOYALTY" && it.type == "DELIVERY_FEE" }?.amount?.toInt() ?: 0}%"

internal fun Shop.getMainCuisinesValue(): String {
    // Keeps at most the first three comma-separated categories.
    val list = allCategories.split(",").let { all ->
        if (all.size > 3) all.subList(0, 3) else all
    }

    return list.joinToString(",")
}

internal fun Shop.getPaymentMethodsValue(): String {
    val list = paymentMethods.filter { it.isOnline }
    // Only online methods count; with none the placeholder "(not set)" is returned.
    return if (list.isEmpty())
        "(not set)"
    else
        return list.map { it.id }.joinToString(",")
}

internal fun Shop.getShopSponsoringValue(): String {
    return when {
        // A blank or null sponsoring value wins over isGoldVip.
        vendorSponsoring.isNullOrBlank() -> "(not set)"
        isGoldVip -> "True: premium_placements__$vendorSponsoring"
        else -> "False"
    }
}

internal fun Shop.getStatusValue(): String {
    val statuses = mutableListOf<String>()
    statuses.add(if (isNew) "new" else "old")
    // The open state takes priority over closed, then opens-later; if none holds, only the age and
    // pickup entries are emitted.
    if (isOpen) {
        statuses.add("open")
    } else if (isClosed) {
        statuses.add("closed_today")
    } else if (willOpenLater) {
        statuses.add("opens_later")
    }
    statuses.add("only_pickup")
    return statuses.toTrackingValue()
}

/**
 * Joins the entries with commas and no trailing separator, e.g. ["new","open"] gives "new,open".
 */
internal fun List<String>.toTrackingValue() = buildString {
    this@toTrackingValue.forEachIndexed { i, s ->
        append(s)
        if (i != this@toTrackingValue.lastIndex) {
            append(",")
        }
    }
}
