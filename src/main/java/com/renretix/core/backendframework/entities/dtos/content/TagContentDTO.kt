/*
 * Holds a tag's raw text, style and icon strings from Gson and converts them into the domain
 * TagContent, resolving style and icon through the PeYa lookup helpers.
 */
package com.renretix.core.backendframework.entities.dtos.content

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renretix.core.backendframework.entities.domain.content.TagContent
import com.renretix.core.utils.PeYaTagIcon
import com.renretix.core.utils.PeYaTagStyle
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TagContentDTO(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
) : Parcelable {

    // A tag without text has no domain representation.
    fun asDomainModel(): TagContent? {
        return text?.run {
            // This return leaves asDomainModel directly with the built tag, while a null text
            // skips the block and the method returns null.
            return TagContent(text, PeYaTagStyle.getOrDefault(style), PeYaTagIcon.getOrDefault(icon))
        }
    }
}
