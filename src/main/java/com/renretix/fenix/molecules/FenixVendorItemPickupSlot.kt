package com.renretix.fenix.molecules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Slot content that shows the pickup delivery information only when [onlyPickup] is set.
 */
internal fun fenixVendorItemPickupSlot(
    onlyPickup: Boolean,
    deliverySpeed: DeliverySpeed,
    deliveryDelay: String,
    pickupDistance: String
): @Composable (Modifier) -> Unit = {
    if (onlyPickup) {
        // The modifier passed into the slot is handed on here, so the caller controls the layout.
        // When onlyPickup is false nothing is emitted.
        VendorItemPickupDelivery(
            it,
            deliverySpeed,
            deliveryDelay,
            pickupDistance
        )
    }
}
