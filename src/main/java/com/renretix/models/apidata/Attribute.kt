/*
 * Holds a shipping cost, optionally tied to a restaurant or country.
 */
package com.renretix.models.apidata

data class Attribute(
    var restaurantId: Long? = null,
    var countryId: Long? = null,
    var shippingCost: Double
)
