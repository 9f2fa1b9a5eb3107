/*
 * Holds one category's text and image, where the image comes from JSON key "imageSrc" but is
 * exposed as imageUrl.
 */
package com.renretix.fenix_bdui.view.components.categoryselector

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.google.gson.annotations.SerializedName
data class Category(
    @SerializedName("text")
    val text: String?,
    @SerializedName("imageSrc")
    val imageUrl: String?
) : ComponentContent
