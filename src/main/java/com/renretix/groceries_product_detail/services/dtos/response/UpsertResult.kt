/*
 * Two outcome values read from JSON; each annotation keeps its JSON string if the constant is
 * renamed.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

enum class UpsertResult {
    @SerializedName("SUCCESS")
    SUCCESS,

    @SerializedName("ERROR")
    ERROR
}
