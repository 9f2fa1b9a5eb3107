/*
 * Groups a product's static, dynamic, user-input and options data into one value; all four parts
 * are required and non-null.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

data class ProductConfigurationData(
    val staticBaseInformation: ProductStaticBaseInformation,
    val dynamicBaseInformation: ProductDynamicBaseInformation,
    val userInputInformation: ProductUserInputInformation,
    val productOptionsData: ProductOptionsData
)
