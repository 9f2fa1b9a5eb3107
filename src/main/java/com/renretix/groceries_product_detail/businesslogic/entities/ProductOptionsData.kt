/*
 * Groups optional product cards; any field may be null, including the additionals list.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

data class ProductOptionsData(
    val prescriptionCard: PrescriptionCard?,
    val missingItemsCard: MissingItemsCard?,
    val additionalsCard: List<AdditionalsCard>?
)
