/*
 * Gson model for ImageContent, read from the JSON key image.
 */
package com.renretix.alchemist.ui.component.image

import com.google.gson.annotations.SerializedName

data class NetworkImage(
    @SerializedName("image") override val image: String
): ImageContent
