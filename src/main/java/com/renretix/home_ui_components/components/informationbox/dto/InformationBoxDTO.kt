package com.renretix.home_ui_components.components.informationbox.dto

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.home_ui_components.components.core.dto.TextDTO
import com.google.gson.annotations.SerializedName
/**
 * Unlike the other card payloads, every field is non-nullable, so image_url, title and subtitle
 * must all be present.
 */
data class InformationBoxDTO(
    @SerializedName("image_url") private val imageUrl: String,
    private val title: TextDTO,
    private val subtitle: TextDTO,
) : ComponentContent
