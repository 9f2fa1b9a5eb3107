/*
 * Pairs a field name with an error message, each null when absent.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class FieldErrors(
    @SerializedName("field")
    val field: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null
)
