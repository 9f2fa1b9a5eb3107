/*
 * Gson payload for a swimlane card, read from the JSON keys tag_text, main_image, avatar, title
 * and horizontal_stack; asDomainModel copies these fields into a SwimlaneCardContent.
 */
package com.renretix.home_bdui.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.core.backendframework.entities.domain.Content
import com.renretix.core.backendframework.entities.dtos.NetworkComponent
import com.renretix.core.backendframework.entities.dtos.Content as ContentDto

class SwimlaneCardContentDTO(
    @SerializedName("tag_text")
    val tag: String?,
    @SerializedName("main_image")
    val mainImage: String?,
    @SerializedName("avatar")
    val avatarImage: String?,
    @SerializedName("title")
    val cardTitle: String?,
    @SerializedName("horizontal_stack")
    val horizontalStack: List<NetworkComponent> = emptyList()
):ContentDto() {

    override fun ContentDto.asDomainModel(): Content = SwimlaneCardContent(
        tag = tag,
        imageUrl = mainImage,
        avatarImage = avatarImage,
        horizontalStack = horizontalStack
    ).also {
        // The title is not a SwimlaneCardContent constructor field, so it is set on the inherited
        // title after construction.
        it.title = cardTitle
    }
}
