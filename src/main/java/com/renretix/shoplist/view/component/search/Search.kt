/*
 * Search bar content that Gson maps from the JSON keys hint and filterable.
 */
package com.renretix.shoplist.view.component.search

import com.google.gson.annotations.SerializedName

data class Search(
    @SerializedName("hint") override val hint: String,
    @SerializedName("filterable") override val filterable: Boolean
) : SearchContent
