/*
 * Top-level body of the cross-selling response, which holds exactly one section under the key
 * "section".
 */
package com.renretix.food_cart.services.dtos

import com.google.gson.annotations.SerializedName

data class CrossSellingResult(
    @SerializedName("section")
    val section: CrossSellingSection
)
