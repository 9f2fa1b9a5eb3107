package com.renretix.groceries_product_detail.services.dtos.response

import tl.b_2

/**
 * Prescription card; title is required, while status, info modal and upload button may be absent.
 */
data class PharmaPrescriptionCard(
    @b_2("title") val title: String,
    @b_2("label") val label: String?,
    @b_2("uploadStatus") val uploadStatus: PrescriptionUploadStatus?,
    @b_2("infoModal") val pharmaInfoModal: PharmaInfoModal?,
    @b_2("upload") val upload: CardActionButton?,
)
