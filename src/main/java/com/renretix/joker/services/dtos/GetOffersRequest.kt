/*
 * Bundles a GeoPoint location with a numeric country id as the input for fetching offers.
 */
package com.renretix.joker.services.dtos

import com.renretix.joker.services.dtos.Vendor.GeoPoint

data class GetOffersRequest(
    val location: GeoPoint,
    val countryId: Long
)
