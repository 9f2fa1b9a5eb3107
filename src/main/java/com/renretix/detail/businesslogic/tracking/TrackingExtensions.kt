/*
 * Turns Shop fields into the short strings that tracking properties carry: business type, delivery
 * time range, delivery provider and a comma-joined status. Most return an empty string when a
 * value is unknown, and orTrackingNotSet replaces null with a placeholder.
 */
package com.renretix.detail.businesslogic.tracking

import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.Shop
import java.util.Locale

internal fun Shop.businessTypeTrackingString(): String {
    // Lowercases the whole result. A business type id that prints as Market, on a darkstore shop,
    // gives "market,darkstore".
    return "${businessTypeId}${if (isDarkstore) ",darkstore" else String.empty()}"
        .lowercase(Locale.US)
}

internal fun Shop.deliveryTimeIntervalTrackingString(): String {
    // Both bounds must be positive: 20 and 35 give "20-35", and a 0 on either side gives an empty
    // string.
    return if (deliveryTimeMinMinutes > 0 && deliveryTimeMaxMinutes > 0)
        "$deliveryTimeMinMinutes-$deliveryTimeMaxMinutes"
    else {
        String.empty()
    }
}

internal fun Shop.deliveryProviderTrackingString(): String {
    return if (isUseLiveOrderTracking) {
        "logistics"
    } else {
        "marketplace"
    }
}

internal fun Shop.shopStatusTrackingString(): String {
    return StringBuilder()
        .append(
            when (this.deliveryType) {
                "DELIVERY" -> "only_delivery"
                "PICK_UP" -> "only_pickup"
                "ALL" -> "both"
                else -> String.empty()
            }
        )
        .append(
            when {
                this.opened == Shop.ShopStatus.OPEN.status -> ",open"
                // Order matters: OPEN is checked before pre-order, and pre-order before
                // OPEN_LATER, so a shop that opens later but takes pre-orders reports ",preorder".
                this.isAcceptsPreOrder -> ",preorder"
                this.opened == Shop.ShopStatus.OPEN_LATER.status -> ",opens_later"
                this.opened == Shop.ShopStatus.CLOSED.status -> ",closed_today"
                else -> String.empty()
            }
        )
        .append((if (this.isNew) ",new" else ",old").orTrackingNotSet())
        .toString()
}

/**
 * A non-null receiver passes through unchanged, and null becomes "(not set)".
 */
internal fun <T : Any?> T.orTrackingNotSet(): Any {
    return this ?: "(not set)"
}
