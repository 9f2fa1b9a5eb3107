package com.renretix.product_replacement.businesslogic.models

import com.renretix.product_replacement.services.dtos.UpdatedQuantityResponseContent
import com.renretix.product_replacement.services.requests.ReplacementDetailsRequest
import com.renretix.product_replacement.view.uimodels.ReplacementResponseStatus

/** A product card's quantity update: the product and quantity ([details]) and its stepper event's [payload]. */
data class HeaderRequest(val details: ReplacementDetailsRequest, val payload: Map<*, *>?)

/** The service's answer to a quantity update: its [status] and [message], the product's new header and tracking. */
data class HeaderData(
    val status: ReplacementResponseStatus,
    val message: String?,
    val content: UpdatedQuantityResponseContent,
    val tracking: List<TrackingItem>?,
)

/** The confirmed replacement, sent to the link [id] with the confirm button's [params]. */
data class SendReplacementRequest(val id: String, val params: Map<String, Any>?)

/** The service's answer to the confirmed replacement. */
data class ReplacementResult(
    val tracking: List<TrackingItem>?,
    val replacementDetailsModel: ReplacementDetailsModel?,
    val replacementStatus: ReplacementResponseStatus,
)

/** The message the service gives with a replacement's answer. */
data class ReplacementDetailsModel(val message: String?)

/** A tracking event the service asks for: its name and data. */
data class TrackingItem(val eventName: String, val data: Map<String, Any?>)
