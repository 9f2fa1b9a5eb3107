/*
 * Gson payload for a swimlane carousel header, turned into the core FreeCarouselContent.
 */
package com.renretix.home_bdui.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.core.backendframework.entities.domain.Content
import com.renretix.core.backendframework.entities.domain.content.FreeCarouselContent
import com.renretix.core.backendframework.entities.dtos.Content as ContentDto

class SwimlaneCarouselContentDTO(
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("title")
    val carouselTitle: String?
): ContentDto() {
    override fun ContentDto.asDomainModel(): Content = FreeCarouselContent(
        subtitle
    ).also {
        // The constructor call here receives just the subtitle, so the carousel title is set on
        // the inherited property afterwards.
        it.title = carouselTitle
    }
}
