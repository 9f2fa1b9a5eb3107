/*
 * Holds one category parsed from JSON: its text, plus an image URL read from the imageSrc key and
 * exposed only through getImageUrl.
 */
package com.renretix.fenix_bdui.view.prerevamp.categoryselector

import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import com.google.gson.annotations.SerializedName
data class Category(
    @SerializedName("text") val text: String?,
    @SerializedName("imageSrc") private val imageUrl: String?,
): TitledContent {
    fun getImageUrl(): String? = imageUrl
}
