package com.renretix.productlist.services.dtos.remote

import com.google.gson.annotations.SerializedName

/**
 * The legacy lookups' reply (products?ids=, search/restaurant/info?ids=): the items found under "data".
 */
data class Response<T>(
    @SerializedName("data") val `data`: List<T> = emptyList()
)
