/*
 * Maps spacer JSON to SpacerContent; a missing or null "size" becomes 0, so {"size":16} gives 16
 * and {} gives 0.
 */
package com.renretix.home_bdui.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.core.backendframework.entities.domain.Content
import com.renretix.core.backendframework.entities.dtos.Content as ContentDTO

class SpacerContentDTO(@SerializedName(value = "size") val size: Int?) : ContentDTO() {
    override fun ContentDTO.asDomainModel(): Content = SpacerContent(size = size ?: 0)
}
