/*
 * Top-level helpers for the chat screen. They build a chat-opened event from an order response and
 * the selected area, copy quick-message texts into a string list, report a failed service call
 * with the order id attached, pick one segment out of a dash-separated rider id, and post a rider
 * name to LiveData. The functions keep no shared state and work only on their arguments. The
 * LiveData helpers use postValue, so observers get the value asynchronously.
 */
package com.renretix.chat.utils

import androidx.lifecycle.MutableLiveData

import com.renretix.chat.data.model.domain.BundleEventChatOpened
import com.renretix.chat.data.usecase.event.TimeCounter
import com.renretix.chat.extensions.promisedDeliveryTime
import com.renretix.chat.extensions.timeDiffOrderTimeMax
import com.renretix.chat.extensions.vendorId
import com.renretix.chat.services.dtos.OrderResponse
import com.renretix.chat.services.dtos.QuickMessage
import com.renretix.commons.util.extensions.toIso8601Date
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.orNoSet
import com.renretix.models.location.repositories.LocationDataRepository

import java.util.ArrayList
import java.util.Date

/**
 * businessType falls back to an empty string when the response or its business is null. riderId is
 * always empty here. The timestamp is the counter's initChatTime wrapped in a Date and formatted
 * by toIso8601Date.
 */
internal fun bundleEventOpenDHChat(
    orderId: Long?,
    orderResponse: OrderResponse?,
    timeCounter: TimeCounter,
    locationDataRepository: LocationDataRepository,
    origin: String
) = BundleEventChatOpened(
    orderId = orderId.toNotNullable(),
    riderId = String.empty(),
    businessType = orderResponse?.business ?: "",
    timestamp = Date(timeCounter.initChatTime).toIso8601Date(),
    shopId = orderResponse?.vendorId.toNotNullable(),
    origin = origin,
    promisedDeliveryTime = orderResponse?.promisedDeliveryTime.toNotNullable(),
    timeDiffOrderTimeMax = orderResponse?.timeDiffOrderTimeMax.orNoSet(),
    locationAreaAddress = locationDataRepository.selectedArea?.id.toNotNullable()
)

internal fun getQuickMessagesList(
    quickMessages: ArrayList<QuickMessage>,
    quickMessagesList: ArrayList<String>,
) {
    // Clearing first makes the output list hold exactly the current quick-message texts, in the
    // same order, instead of adding to entries from earlier calls.
    quickMessagesList.clear()
    quickMessages.map {
        quickMessagesList.add(it.messageText)
    }
}

fun logServiceFailed(
    reportHandler: ReportHandlerInterface,
    orderId: Long?,
    tag: String,
    message: String,
) {
    // The order id is added straight onto the message with no separator; for example, message
    // "failed " and id 42 give "failed 42".
    reportHandler
        .logExceptionHandler(
            tag,
            Exception(
                message + orderId.toNotNullable(),
            ),
        )
}

/**
 * For "a-b-c-d" the split gives [a, b, c, d] and "c" is returned. "a-b" has only two parts, so the
 * whole id goes through orNoSet instead.
 */
fun splitRiderId(riderId: String): String {
    return if (riderId.contains("-")) {
        val riderArray = riderId.split("-")
        if (riderArray.size > 2) riderArray[2] else riderId.orNoSet()
    } else {
        riderId.orNoSet()
    }
}

fun showRiderDefaultName(
    riderName: MutableLiveData<String>,
    riderCardPlaceholder: String,
) {
    riderName.postValue(riderCardPlaceholder)
}

fun updateToolbarTitle(
    riderName: MutableLiveData<String>,
    riderCardPlaceholder: String,
) {
    // An empty placeholder is passed to showRiderDefaultName, which posts that same value.
    if (riderCardPlaceholder.isNotEmpty()) {
        riderName.postValue(riderCardPlaceholder)
    } else {
        showRiderDefaultName(riderName, riderCardPlaceholder)
    }
}
