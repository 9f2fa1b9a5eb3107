/*
 * Gson fills these fields from entry point JSON, and asDomainModel maps them to an
 * EntryPointContent: type goes through EntryPointSpecs.getOrDefault, the tag is converted only
 * when present, and the title is copied on last.
 */
package com.renretix.home_bdui.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.core.backendframework.entities.domain.Content
import com.renretix.core.backendframework.entities.dtos.Content as ContentDTO
import com.renretix.core.backendframework.entities.dtos.content.TagContentDTO
import com.renretix.home_bdui.view.components.EntryPointSpecs

class EntryPointContentDTO(
    @SerializedName(value = "image_url") val image: String?,
    @SerializedName(value = "title") private val titleDto: String? = null,
    @SerializedName(value = "type") val type: String? = null,
    @SerializedName(value = "style") val style: String? = null,
    @SerializedName(value = "tag") val tag: TagContentDTO? = null,
) : ContentDTO() {
    override fun ContentDTO.asDomainModel(): Content =
        EntryPointContent(image = image, specs = EntryPointSpecs.getOrDefault(type), tag = tag?.asDomainModel()).also {
            // Title sits on the Content base, not in the constructor, so data class equality
            // ignores it.
            it.title = titleDto
        }
}
