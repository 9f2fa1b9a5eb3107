/*
 * Wraps the pickup/delivery row in a three-argument function of modifier, composer and change
 * flags, and draws the row only when onlyPickup is set.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

private class VendorItemPickupDeliveryLambda(
    private val onlyPickup: Boolean,
    private val deliverySpeed: DeliverySpeed?,
    private val deliveryDelay: String,
    private val pickupDistance: String?,
) : Function3<Modifier, Composer, Int, Unit> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        if ((changed and 6) == 0) {
            // Records 4 if modifier changed and 2 otherwise. For example, incoming 16 with an
            // unchanged modifier becomes 18, which skips the group when the composer is skipping.
            changed = changed or (if (composer.changed(modifier)) 4 else 2)
        }
        if ((changed and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (onlyPickup) {
            VendorItemPickupDelivery(modifier, deliverySpeed, deliveryDelay, pickupDistance, composer, changed and 14, 0)
        }
    }
}
