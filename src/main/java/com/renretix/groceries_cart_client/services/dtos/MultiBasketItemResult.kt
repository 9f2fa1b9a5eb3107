package com.renretix.groceries_cart_client.services.dtos

import com.renretix.groceries_cart_client.businesslogic.models.GroceriesMeasurementUnits

import serialization.JsonName

/**
 * Item with defaults for every field, so an empty object parses to zero quantity, zero price and
 * unit UNIT.
 */
data class MultiBasketItemResult(
    @JsonName("description")val description : String = "",
    @JsonName("gtin") val gtin : String = "",
    @JsonName("id") val guid : String = "",
    @JsonName("name") val name : String = "",
    @JsonName("qty") val qty : Double = 0.0,
    @JsonName("unit") val unit : GroceriesMeasurementUnits = GroceriesMeasurementUnits.UNIT,
    @JsonName("unitPrice")val unitPrice : Double = 0.0,
)
