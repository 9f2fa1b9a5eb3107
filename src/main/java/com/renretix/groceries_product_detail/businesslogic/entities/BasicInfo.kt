/*
 * Basic product data where only the title is required; description, image and price per unit may
 * be null.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

data class BasicInfo(
    val description: String?,
    val image: String?,
    val title: String,
    val pricePerMeasurementUnit: String?,
)
