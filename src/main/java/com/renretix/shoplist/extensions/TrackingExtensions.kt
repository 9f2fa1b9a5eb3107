/*
 * Builds tracking events and string values from pickup shop and info card UI models and payment
 * methods. Shop lists are split by isOpen into closed and open id lists for the map-loaded event,
 * and info cards give channel key names and status labels.
 */
package com.renretix.shoplist.extensions

import com.renretix.models.extensions.empty
import com.renretix.models.extensions.orNoSet
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.shoplist.businesslogic.entities.pickup.Coordinate
import com.renretix.shoplist.businesslogic.tracking.events.MapLoadedEvent
import com.renretix.shoplist.businesslogic.tracking.events.PickUpShopClicked
import com.renretix.shoplist.view.uimodels.PickUpShopUiModel
import com.renretix.shoplist.view.uimodels.infocard.InfoCardUiModel

internal fun PickUpShopUiModel.asShopClickedEvent(origin: String = String.empty()) = PickUpShopClicked(
    id,
    name,
    state.tag,
    businessType,
    origin
)

internal fun List<PickUpShopUiModel>.getOpened() = filter { it.isOpen }

internal fun List<PickUpShopUiModel>.getClosed() = filter { !it.isOpen }

/**
 * Closed shop ids are passed before open ones, and each list keeps the shops' original order.
 */
internal fun List<PickUpShopUiModel>.asMapLoadedEvent(
    mapType: String,
    coordinate: Coordinate
) = MapLoadedEvent(
    mapType,
    coordinate.lat,
    coordinate.lng,
    getClosed().asIds(),
    getOpened().asIds()
)

internal fun List<PickUpShopUiModel>.asIds() =
    map { it.id }


/**
 * Keeps only channels whose id is in restaurantChannelIds, and drops those with a null keyName.
 */
internal fun InfoCardUiModel.getChannelsTrackValue() = content
    .channels
    .filter { content.restaurantChannelIds.contains(it.id) }
    .mapNotNull { it.keyName }

internal fun InfoCardUiModel.getStatusListTrackValue(): MutableList<String> =
    mutableListOf<String>().apply {
        add(if (isOpen) "open" else "closed")
        add(if (header.isNew) "new" else "old")
    }

/**
 * For example, 10 and 25 give "10 - 25".
 */
internal fun getDeliveryTimeTrackValue(
    minTime: Int,
    maxTime: Int
) = "$minTime - $maxTime"


// Format: "<has offline method>-<comma separated online ids, or false if none online>"
internal fun List<PaymentMethod>.getTrackValue(): String {
    val isPayAtCounter = any { !it.isOnline }
    val isPayAtOnline = any { it.isOnline }
    val onlinePaymentMethodIdList: String =
        map { it.id.takeIf { _ -> it.isOnline} }.filterNotNull().joinToString(",")

    // For example, cash plus online ids 3 and 7 gives "true-3,7", offline only gives "true-false",
    // and an empty list gives "false-false".
    return "$isPayAtCounter-${if (isPayAtOnline) onlinePaymentMethodIdList else isPayAtOnline}"
}

/**
 * An empty list falls back to orNoSet on an empty string, while [1, 2] gives "1|2".
 */
internal fun List<Long>.trackValue() =
    if (isEmpty()) String.empty().orNoSet()
    else this.joinToString("|")
