/*
 * Gson-deserialized card content that maps itself to a domain SwimlaneSmallCardContent, passing
 * the avatar and nested network components through the constructor.
 */
package com.renretix.home_bdui.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.core.backendframework.entities.dtos.Content
import com.renretix.core.backendframework.entities.dtos.NetworkComponent

class SwimlaneSmallCardContentDTO(
    @SerializedName("avatar")
    val avatarImage: String?,
    @SerializedName("title")
    val cardTitle: String?,
    @SerializedName("horizontal_stack")
    val horizontalStack: List<NetworkComponent> = emptyList()
) : Content() {
    override fun Content.asDomainModel(): com.renretix.core.backendframework.entities.domain.Content =
        SwimlaneSmallCardContent(
            avatarImage = avatarImage,
            horizontalStack = horizontalStack
        ).apply {
            // The title is set after construction because the constructor call here takes only the
            // avatar and the stack.
            title = cardTitle
        }
}
