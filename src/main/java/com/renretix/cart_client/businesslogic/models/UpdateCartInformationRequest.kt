package com.renretix.cart_client.businesslogic.models

/** The cart details to change; a null field is left as it is. */
public data class UpdateCartInformationRequest(
    val delivery: AvailableOccasion? = null,
    val userNotes: String? = null,
    val greenConfig: String? = null,
    val timeSlot: CartTimeSlot? = null,
    val addressId: Long? = null,
    val address: Address? = null,
) {
    public data class Address(val lat: Double?, val long: Double?)
}

/** A pre-order time: as soon as possible, or at the given date and time. */
public data class CartTimeSlot(val asap: Boolean? = null, val dateTime: String? = null)
