package com.renretix.groceries_basket.models

import com.renretix.groceries_basket.businesslogic.entities.BottomSheetButtonClicked
import com.renretix.logger.businesslogic.report.entities.ErrorType

/** A bottom sheet's data: its events, the button the user pressed and the link its action opens. */
data class BottomSheetData(
    val trackingEvents: Map<String, List<TrackingEvent>> = emptyMap(),
    val trackingData: Map<String, List<TrackingEvent>> = emptyMap(),
    val buttonClicked: BottomSheetButtonClicked = BottomSheetButtonClicked.CLOSE,
    val deeplink: String? = null,
)

/** The vendor header's tap: its events and the link it opens. */
data class BasketHeaderInfo(
    val trackingEvents: Map<String, List<TrackingEvent>> = emptyMap(),
    val deeplink: String? = null,
)

/** The recommendations the basket asks for: the callback that serves them and its parameters. */
data class CrossSellingData(
    val callback: String? = null,
    val params: Map<String, String> = emptyMap(),
)

/** Checkout's step: the link it opens and whether the user's document must be validated first. */
data class CheckoutInfo(
    val url: String = "",
    val requiresDocumentValidation: Boolean = false,
)

/** A message shown as a toast (type TOAST) or otherwise. */
data class ToastEvent(val type: String, val message: String?)

/** An error to report: the throwable, where it happened and what the user got instead. */
data class ErrorData(
    val e: Throwable?,
    val useCase: String,
    val event: String,
    val type: ErrorType,
    val extraData: Map<String, Any> = emptyMap(),
)

/** The cart's state sent when the basket loads: the vendor and the number of products. */
data class CartTrackingData(
    val vendorId: Long?,
    val vendorName: String?,
    val businessType: String?,
    val itemCount: Int,
)
