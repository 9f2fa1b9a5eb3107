/*
 * Gson model mapping the JSON field image_url to ImageLinkContent's image.
 */
package com.renretix.alchemist.ui.component.imagelink

import com.google.gson.annotations.SerializedName

internal data class NetworkImageLink(
    @SerializedName("image_url")
    override val image: String
): ImageLinkContent
