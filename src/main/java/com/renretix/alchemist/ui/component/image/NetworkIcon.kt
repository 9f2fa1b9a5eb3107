/*
 * Gson model for IconContent, read from the JSON keys image and nullable text.
 */
package com.renretix.alchemist.ui.component.image

import com.google.gson.annotations.SerializedName

data class NetworkIcon(
    @SerializedName("image") override val image: String,
    @SerializedName("text") override val text: String?
): IconContent
