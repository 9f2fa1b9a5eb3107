/*
 * Defines a closed set of cart events, so a when over CartEvent can be exhaustive. Each subclass
 * is a data class holding its own cartGuid, and all but OrderCompleted and Cleared also carry a
 * shopId.
 */
package com.renretix.models.cart.event

import com.renretix.models.extensions.empty

/**
 * cartGuid is a plain constructor parameter, not a property, so code holding a CartEvent must
 * match the subclass to read the GUID.
 */
sealed class CartEvent(cartGuid: String) {
    /**
     * repeatOrder defaults to false when a caller omits it.
     */
    data class Created(
        val cartGuid: String,
        val shopId: Long,
        val repeatOrder: Boolean = false,
    ) : CartEvent(cartGuid)

    data class Restored(
        val cartGuid: String,
        val shopId: Long,
    ) : CartEvent(cartGuid)

    data class FirstProductAdded(
        val cartGuid: String,
        val shopId: Long,
    ) : CartEvent(cartGuid)

    data class ItemAdded(
        val cartGuid: String,
        val shopId: Long,
    ) : CartEvent(cartGuid)

    data class Updated(
        val cartGuid: String,
        val shopId: Long,
    ) : CartEvent(cartGuid)

    data class ItemsRemoved(
        val cartGuid: String,
        val shopId: Long,
    ) : CartEvent(cartGuid)

    data class LocationAdded(
        val cartGuid: String,
        val shopId: Long,
    ) : CartEvent(cartGuid)

    data class PaymentMethodAdded(
        val cartGuid: String,
        val shopId: Long,
    ) : CartEvent(cartGuid)

    data class RedeemVoucher(
        val cartGuid: String,
        val shopId: Long,
    ) : CartEvent(cartGuid)

    data class OrderCompleted(
        val cartGuid: String,
    ) : CartEvent(cartGuid)

    /**
     * The only event that can be built with no arguments; its GUID then comes from the empty()
     * extension.
     */
    data class Cleared(
        val cartGuid: String = String.empty()
    ) : CartEvent(cartGuid)
}
