/*
 * Gson response model of a prescription card in which only title is required; the pharmaInfoModal
 * property reads the JSON key infoModal.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class PharmaPrescriptionCard(
    @SerializedName("title") val title: String,
    @SerializedName("label") val label: String?,
    @SerializedName("uploadStatus") val uploadStatus: PrescriptionUploadStatus?,
    @SerializedName("infoModal") val pharmaInfoModal: PharmaInfoModal?,
    @SerializedName("upload") val upload: CardActionButton?,
)
