/*
 * Groups an optional PrescriptionCard, BackendGeneratedTracking entries and an optional Message.
 */
package com.renretix.groceries_product_detail.businesslogic.entities.wrappers

import com.renretix.groceries_product_detail.businesslogic.entities.Message
import com.renretix.groceries_product_detail.businesslogic.entities.PrescriptionCard
import com.renretix.groceries_product_detail.businesslogic.tracking.BackendGeneratedTracking

data class PrescriptionUploadData(
    val prescriptionCard: PrescriptionCard?,
    val tracking: List<BackendGeneratedTracking>,
    val message: Message?,
)
