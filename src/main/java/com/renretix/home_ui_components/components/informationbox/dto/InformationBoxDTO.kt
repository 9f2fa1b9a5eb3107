/*
 * Reads an information box's image URL, title and subtitle, and maps them into the
 * InformationBoxContent that its composable draws. All three fields are private and non-nullable,
 * so callers reach the data only through informationBoxContent().
 */
package com.renretix.home_ui_components.components.informationbox.dto

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.home_ui_components.components.core.dto.TextDTO
import com.renretix.home_ui_components.components.informationbox.composables.InformationBoxContent
import com.google.gson.annotations.SerializedName
/**
 * The title and subtitle carry no SerializedName, so their JSON keys are the property names
 * themselves, while imageUrl comes from "image_url".
 */
data class InformationBoxDTO(
    @SerializedName("image_url") private val imageUrl: String,
    private val title: TextDTO,
    private val subtitle: TextDTO,
) : ComponentContent {

    /**
     * The box as drawn: the subtitle is shown as the description under the title.
     */
    fun informationBoxContent(): InformationBoxContent = InformationBoxContent(
        imageUrl = imageUrl,
        title = title.text,
        titleColor = title.color,
        description = subtitle.text,
        descriptionColor = subtitle.color,
    )
}
