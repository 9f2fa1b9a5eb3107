package com.renretix.home_ui_components.components.messagebox.dto

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.home_ui_components.components.core.dto.ColorDTO
import com.renretix.home_ui_components.components.core.dto.IconDTO
import com.renretix.home_ui_components.components.core.dto.TextDTO

import serialization.JsonKey

/**
 * Payload of a message box component; each field is read from the JSON key named in its
 * annotation, and all three are required.
 */
data class MessageBoxDTO(
    @JsonKey("title") val title: TextDTO,
    @JsonKey("icon") val icon: IconDTO,
    @JsonKey("color") val color: ColorDTO
) : ComponentContent
