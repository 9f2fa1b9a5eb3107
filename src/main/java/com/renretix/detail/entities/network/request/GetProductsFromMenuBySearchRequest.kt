/*
 * Carries a product search scoped by menuId and partnerId, with offset and max as the paging
 * window, a tolerant flag and an optional sort.
 */
package com.renretix.detail.entities.network.request

import com.google.gson.annotations.SerializedName

data class GetProductsFromMenuBySearchRequest(
    @SerializedName("menuId")
    var menuId: Long?,
    @SerializedName("partnerId")
    var partnerId: Long?,
    @SerializedName("query")
    var query: String?,
    @SerializedName("offset")
    var offset: Int,
    @SerializedName("max")
    var max: Int,
    @SerializedName("tolerant")
    var tolerant: Boolean,
    @SerializedName("sort")
    var sortingData: String?,
    @SerializedName("searchInShop")
    var searchInShop: Boolean?
)
