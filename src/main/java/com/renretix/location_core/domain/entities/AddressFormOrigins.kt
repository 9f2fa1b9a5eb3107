package com.renretix.location_core.domain.entities

import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched

/**
 * Where an address form was opened from. The forms keep it across recreation and in their launch
 * intents as [value] (the string that [AddressFormOriginParser] reads back), and decide from it how
 * a saved address closes the flow.
 */
sealed class AddressFormOrigins(val value: String) {
    object NONE : AddressFormOrigins("none")
    object ON_BOARDING : AddressFormOrigins("on_boarding")
    object MY_ADDRESSES : AddressFormOrigins("my_addresses")
    object CHECKOUT : AddressFormOrigins("checkout")
    object IncompleteAddress : AddressFormOrigins("incomplete_address")

    override fun toString(): String = value

    companion object {
        val values: List<AddressFormOrigins>
            get() = listOf(NONE, ON_BOARDING, MY_ADDRESSES, CHECKOUT, IncompleteAddress)
    }
}

/**
 * Reads an [AddressFormOrigins] back from its [AddressFormOrigins.value]; a missing or unknown
 * string is an [IllegalArgumentException] (callers that may get one fall back themselves).
 */
object AddressFormOriginParser {
    fun parse(value: String?): AddressFormOrigins =
        AddressFormOrigins.values.firstOrNull { it.value == value }
            ?: throw IllegalArgumentException("Unknown address form origin: $value")

    fun getAddressFormOrigin(value: String?): AddressFormOrigins = parse(value)

    /** A last used address as its text (street and number) and the time it was stored. */
    fun parse(lastAddress: LocationSearched): LastAddress = LastAddress(
        text = when (lastAddress) {
            is LocationSearched.AddressSearched -> lastAddress.address.toString()
            is LocationSearched.MatchingAddressSearched -> lastAddress.address.toString()
            is LocationSearched.ManualSearched -> lastAddress.enteredStreet.toString()
            is LocationSearched.LastUsedAddressSearched ->
                (lastAddress.lastUsedAddress.address ?: lastAddress.lastUsedAddress.enteredStreet)?.toString()
        },
        timestamp = lastAddress.timestamp,
    )

    class LastAddress(val text: String?, val timestamp: Long?)
}
