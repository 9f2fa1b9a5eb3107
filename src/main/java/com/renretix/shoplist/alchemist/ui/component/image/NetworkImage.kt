/*
 * General image data mapped by Gson from the JSON field "image".
 */
package com.renretix.shoplist.alchemist.ui.component.image

import com.google.gson.annotations.SerializedName

data class NetworkImage(
    @SerializedName("image")
    override val image: String
) : ImageContent
