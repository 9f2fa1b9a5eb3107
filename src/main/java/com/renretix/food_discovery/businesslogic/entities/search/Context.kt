package com.renretix.food_discovery.businesslogic.entities.search

import com.google.gson.annotations.SerializedName

/**
 * The null page's context: the query its header repeats, the place the user chose to search in and
 * the search's keyword for links, each left out when the search has none.
 */
data class Context(
    @SerializedName("queryInHeader") private val queryInHeader: String?,
    @SerializedName("selectLocation") private val selectLocation: String?,
    @SerializedName("urlKeyword") private val urlKeyword: String?,
)
