/*
 * One piece of text with a bold flag, plus an optional title and anchor link that default to null.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class TextItem(
    @SerializedName("text") val text: String,
    @SerializedName("bold") val bold: Boolean,
    @SerializedName("title") val title: String? = null,
    @SerializedName("anchorLink") val anchorLink: String? = null,
)
