/*
 * Same fields as the menu search request plus a required sectionId that narrows the search to one
 * section.
 */
package com.renretix.detail.entities.network.request

import com.google.gson.annotations.SerializedName

data class GetProductsFromSectionBySearchRequest(
    @SerializedName("sectionId")
    var sectionId: Long,
    @SerializedName("menuId")
    var menuId: Long?,
    @SerializedName("partnerId")
    var partnerId: Long?,
    @SerializedName("query")
    var query: String,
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
