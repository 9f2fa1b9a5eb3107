/*
 * Maps highlight JSON with "title" and "subtitle" keys to a HighlightContent, copying the title
 * onto it after construction.
 */
package com.renretix.home_bdui.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.core.backendframework.entities.domain.Content
import com.renretix.core.backendframework.entities.dtos.Content as ContentDTO

class HighlightContentDTO(
    @SerializedName(value = "title") private val titleDto: String? = null,
    @SerializedName(value = "subtitle") private val subtitle: String? = null
) : ContentDTO() {

    override fun ContentDTO.asDomainModel(): Content = HighlightContent(
        subTitle = subtitle
    ).also {
        // Set here because HighlightContent takes only the subtitle in its constructor.
        it.title = titleDto
    }
}
