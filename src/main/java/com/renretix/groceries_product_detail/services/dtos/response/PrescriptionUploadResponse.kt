/*
 * Gson-mapped result of a prescription upload: the prescription card (may be absent), the
 * operation outcome, the updated cart button and optional tracking entries.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class PrescriptionUploadResponse(
    @SerializedName("pharmaPrescription") val prescription: PharmaPrescriptionCard?,
    @SerializedName("operationResult") val operationResult: OperationResult,
    @SerializedName("cartButton") val cartButton: CartButton,
    @SerializedName("tracking") val tracking: List<Tracking>?
)
