package com.renretix.models.results

import com.google.gson.annotations.SerializedName

//This data class is holding the first boolean to map the response from cart to order request, as a DTO
data class OrderDataResult(
        @SerializedName("first") val isFirst: Boolean
)
