/*
 * Gson payload for a large swimlane card; asDomainModel flattens it into SwimlaneLargeCardContent
 * by reducing the rating DTO to its value, converting the tag DTO and moving the title into the
 * inherited title.
 */
package com.renretix.home_bdui.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.core.backendframework.entities.domain.Content
import com.renretix.core.backendframework.entities.dtos.NetworkComponent
import com.renretix.core.backendframework.entities.dtos.content.TagContentDTO
import com.renretix.core.backendframework.entities.dtos.Content as ContentDto

class SwimlaneLargeCardContentDTO(
    @SerializedName("main_image")
    val mainImageUrl: String?,
    @SerializedName("avatar")
    val partnerImageUrl: String?,
    @SerializedName("title")
    val partnerTitle: String?,
    @SerializedName("tag")
    val tag: TagContentDTO? = null,
    @SerializedName("horizontal_stack")
    val horizontalStack: List<NetworkComponent> = emptyList(),
    @SerializedName("rating")
    val rating: RatingContentDTO? = null,
): ContentDto() {
    override fun ContentDto.asDomainModel(): Content =
        SwimlaneLargeCardContent(
            mainImageUrl = mainImageUrl,
            partnerImageUrl = partnerImageUrl,
            horizontalStack = horizontalStack,
            rating = rating?.value,
            tag = tag?.asDomainModel(),
        ).also {
            // partnerTitle comes from the JSON key title, while the key avatar feeds
            // partnerImageUrl.
            it.title = partnerTitle
        }
}
