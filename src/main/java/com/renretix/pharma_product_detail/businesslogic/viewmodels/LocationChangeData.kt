package com.renretix.pharma_product_detail.businesslogic.viewmodels

/** A change of the user's location (its id) with the country, city and area the app holds after it. */
data class LocationChangeData(
    val changeId: String,
    val country: Long,
    val city: Long?,
    val area: Long?,
)
