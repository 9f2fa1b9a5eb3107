/*
 * Internal enum naming three occasions: delivery, pick-up and dine-in.
 */
package com.renretix.cart_client.presentation.models

internal enum class AvailableOccasion {
    DELIVERY, PICK_UP, DINE_IN
}
