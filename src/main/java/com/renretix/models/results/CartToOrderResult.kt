package com.renretix.models.results

import com.google.gson.annotations.SerializedName

/*
* DTO to map the response of a cart to order request.
* */
data class CartToOrderResult(
        @SerializedName("clientGuid") private val clientGuid: String,
        @SerializedName("code") private val code: String,
        @SerializedName("id") val id: Int,
        @SerializedName("data") val data: OrderDataResult
)
