/*
 * Bundles a ProductDynamicBaseInformation value with a toast message that may be null.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

data class UpdateQuantityData (
    val dynamicBaseInformation: ProductDynamicBaseInformation,
    val toastMessage: String?
)
