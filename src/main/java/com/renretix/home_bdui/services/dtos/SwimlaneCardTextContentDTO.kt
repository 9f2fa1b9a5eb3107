/*
 * Gson payload for a text-only swimlane card, read from the JSON key text.
 */
package com.renretix.home_bdui.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.core.backendframework.entities.domain.Content
import com.renretix.core.backendframework.entities.dtos.Content as ContentDto

class SwimlaneCardTextContentDTO(
    @SerializedName("text")
    val text: String?
): ContentDto() {
    override fun ContentDto.asDomainModel(): Content =
        SwimlaneCardTextContent().also {
            // The JSON text becomes the domain title, the only data that SwimlaneCardTextContent
            // holds.
            it.title = text
        }
}
