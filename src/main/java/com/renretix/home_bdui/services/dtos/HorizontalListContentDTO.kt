/*
 * Flattens a horizontal list's nested children and scrolling configs from JSON into a non-null
 * HorizontalListContent, then copies the title onto it.
 */
package com.renretix.home_bdui.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.core.backendframework.entities.domain.Content
import com.renretix.core.backendframework.entities.dtos.Content as ContentDTO
import com.renretix.home_bdui.global.ScrollSettings

class HorizontalListContentDTO(
    @SerializedName(value = "title") val horizontalListTitle: String?,
    @SerializedName(value = "children_config") val childrenSettings: ChildrenSettingsDTO?,
    @SerializedName(value = "scrolling_config") val scrollSettings: ScrollSettingsDTO?,
) : ContentDTO() {
    override fun ContentDTO.asDomainModel(): Content {
        // A missing children_config or columns yields childSize 0, while {"columns":3} gives 3; a
        // missing scroll config passes null to ScrollSettings.getOrDefault.
        val view = HorizontalListContent(
            childSize = childrenSettings?.childSize ?: 0,
            scrollType = ScrollSettings.getOrDefault(scrollSettings?.scrollType),
        )
        view.title = horizontalListTitle
        return view
    }
}
