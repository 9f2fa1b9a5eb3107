package com.renretix.qc_inshop_shared_components.cart.message.model

import android.content.Context
import com.renretix.R
import com.renretix.qc_inshop_shared_components.cart.domain.model.CartSnackMessage
import com.renretix.qc_inshop_shared_components.cart.domain.model.TrackingEvent
import com.renretix.qc_inshop_shared_components.qcsnackbar.presentation.ui.component.QcSnackBarStyleState

/** An action of a snackbar (its link or interaction id and what it carries). */
data class SnackAction(val id: String, val properties: Map<String, Any?> = emptyMap())

/**
 * A snackbar a shop screen shows: its text (none: the generic error), look, title and action, and the tracking it
 * sends when shown and when its action is tapped.
 */
data class CartSnackEvent(
    val message: String?,
    val style: QcSnackBarStyleState,
    val title: String? = null,
    val actionText: String? = null,
    val action: SnackAction? = null,
    val trackingEvents: List<TrackingEvent>? = null,
    val actionTracking: List<TrackingEvent>? = null,
)

/** The text the snackbar shows. */
fun CartSnackEvent.resolveMessage(context: Context): String? =
    message ?: context.getString(R.string.qc_inshop_generic_cart_error)

/** The snackbar the cart's message makes. */
fun mapToSnackEvent(message: CartSnackMessage): CartSnackEvent = when (message) {
    is CartSnackMessage.Message -> CartSnackEvent(message.text, QcSnackBarStyleState.Informative)
    CartSnackMessage.GenericError -> CartSnackEvent(null, QcSnackBarStyleState.Error)
}
