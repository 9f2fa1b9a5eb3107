/*
 * Holds a product's basic info, pricing and quantity labels; campaigns and nutritional info are
 * nullable.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

data class ProductStaticBaseInformation(
    val basicInfo: BasicInfo,
    val pricing: Pricing,
    val quantityStaticData: QuantityLabelsData,
    val campaigns: List<Campaign>?,
    val nutritionalInfo: NutritionalInfo?
)
