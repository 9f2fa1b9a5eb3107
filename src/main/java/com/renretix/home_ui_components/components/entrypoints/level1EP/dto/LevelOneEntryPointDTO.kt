/*
 * Carries a level-one entry point's title, subtitle, image, disabled flag and config as read by
 * Gson, and can be used wherever a ComponentContent is expected.
 */
package com.renretix.home_ui_components.components.entrypoints.level1EP.dto

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.home_ui_components.components.core.dto.ImageDTO
import com.renretix.home_ui_components.components.core.dto.TextDTO

import com.renretix.home_ui_components.components.core.dto.ComponentConfig

import com.google.gson.annotations.SerializedName
/**
 * All fields are nullable, so a key missing from the JSON leaves its field null.
 */
data class LevelOneEntryPointDTO(
    val title: TextDTO?,
    val subtitle: TextDTO?,
    val image: ImageDTO?,
    @SerializedName("is_disabled") val isDisabled: Boolean?,
    val config: ComponentConfig?
) : ComponentContent
