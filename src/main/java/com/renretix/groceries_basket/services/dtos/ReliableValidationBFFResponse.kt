/*
 * Wraps a validation response: a required operation result and an optional list of FieldErrors.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class ReliableValidationBFFResponse(
    @SerializedName("validation")
    val validation: ReliableOperationResult,
    @SerializedName("fieldErrors")
    val fieldErrors: List<FieldErrors>?
)
