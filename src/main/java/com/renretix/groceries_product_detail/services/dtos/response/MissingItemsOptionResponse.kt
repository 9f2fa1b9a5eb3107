/*
 * Wraps one MissingItemsCard, read from the singular JSON key missingItem.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class MissingItemsOptionResponse(
    @SerializedName("missingItem") val missingItems: MissingItemsCard
)
