package com.renretix.pharma_product_detail.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * The two upsert outcomes, each read from JSON by its exact upper-case name.
 */
enum class UpsertResult {
    @SerializedName("SUCCESS")
    SUCCESS,

    @SerializedName("ERROR")
    ERROR
}
