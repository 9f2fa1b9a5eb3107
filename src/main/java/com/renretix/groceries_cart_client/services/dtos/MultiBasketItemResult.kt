/*
 * Describes one basket line item from JSON, with the key id mapped to guid and unit typed as
 * GroceriesMeasurementUnits.
 */
package com.renretix.groceries_cart_client.services.dtos

import com.renretix.groceries_cart_client.businesslogic.models.GroceriesMeasurementUnits

import com.google.gson.annotations.SerializedName

/**
 * Defaults give UNIT for unit and 0.0 for qty and unitPrice when they are not passed.
 */
data class MultiBasketItemResult(
    @SerializedName("description")val description : String = "",
    @SerializedName("gtin") val gtin : String = "",
    @SerializedName("id") val guid : String = "",
    @SerializedName("name") val name : String = "",
    @SerializedName("qty") val qty : Double = 0.0,
    @SerializedName("unit") val unit : GroceriesMeasurementUnits = GroceriesMeasurementUnits.UNIT,
    @SerializedName("unitPrice")val unitPrice : Double = 0.0,
)
