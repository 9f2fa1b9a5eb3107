/*
 * Stores one address search per country as a Room entity and rebuilds it as a Street.
 */
package com.renretix.models.models.location

import androidx.room.Embedded
import androidx.room.Entity

/**
 * The composite key allows two rows per country, split and unsplit.
 */
@Entity(primaryKeys = ["countryId", "isSplitAddress"])
data class AddressSearch(
    val countryId: Long,
    val isSplitAddress: Boolean = false,
    val street: String? = null,
    val corner: String? = null,
    val doorNumber: String? = null,
    @Embedded(prefix = "streetType_")
    val streetType: StreetType? = null
) {
    fun getStreetObject() = Street(
        streetType,
        street,
        corner,
        doorNumber
    )
}
