/*
 * Bundles one PrescriptionCard with a ProductDynamicBaseInformation into one immutable value.
 */
package com.renretix.groceries_product_detail.businesslogic.entities.wrappers

import com.renretix.groceries_product_detail.businesslogic.entities.PrescriptionCard
import com.renretix.groceries_product_detail.businesslogic.entities.ProductDynamicBaseInformation

/**
 * Both properties are non-null, unlike the card in PrescriptionUploadData.
 */
data class PrescriptionOptionData(val prescriptionCard: PrescriptionCard, val dynamicInfo: ProductDynamicBaseInformation)
