/*
 * Holds a level-two entry point's title, image and disabled flag, read from JSON by Gson and
 * passed on as a ComponentContent.
 */
package com.renretix.home_ui_components.components.entrypoints.level2EP.dto

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.home_ui_components.components.core.dto.ImageDTO
import com.renretix.home_ui_components.components.core.dto.TextDTO

import com.google.gson.annotations.SerializedName
data class LevelTwoEntryPointDTO(
    val title: TextDTO?,
    val image: ImageDTO?,
    @SerializedName("is_disabled") val isDisabled: Boolean?
) : ComponentContent
