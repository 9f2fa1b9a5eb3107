/*
 * One entry of an order's steps list; all four fields are nullable and default to null.
 */
package com.renretix.review.services.dtos

import com.google.gson.annotations.SerializedName

data class OrderStep(
    @SerializedName("index") val index: Int? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("date") val date: String? = null
)
