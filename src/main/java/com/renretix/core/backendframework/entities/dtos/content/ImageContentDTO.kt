/*
 * Carries an image item as parsed by Gson and turns it into the domain ImageContent, passing the
 * image URL through as is and converting the optional tag.
 */
package com.renretix.core.backendframework.entities.dtos.content

import com.google.gson.annotations.SerializedName
import com.renretix.core.backendframework.entities.domain.content.ImageContent
import com.renretix.core.backendframework.entities.dtos.Content
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImageContentDTO(
    @SerializedName("image_url")
    val image: String?,
    @SerializedName("title")
    private val dtoTitle: String? = null,
    @SerializedName("tag")
    val tag: TagContentDTO? = null,
) : Content() {

    /**
     * The tag maps to null when absent or when its text is null, and the title is set on the built
     * object.
     */
    override fun Content.asDomainModel(): com.renretix.core.backendframework.entities.domain.Content {
        return ImageContent(
            image = image,
            tag = tag?.asDomainModel(),
        ).apply {
            this.title = dtoTitle
        }
    }
}
