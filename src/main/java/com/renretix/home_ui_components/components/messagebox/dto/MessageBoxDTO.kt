/*
 * Holds a message box's title, icon and color as Gson-mapped fields. It flattens them into the
 * MessageBoxContent that the composable draws, through toContent from MessageBoxData.
 */
package com.renretix.home_ui_components.components.messagebox.dto

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.home_ui_components.components.core.dto.ColorDTO
import com.renretix.home_ui_components.components.core.dto.IconDTO
import com.renretix.home_ui_components.components.core.dto.TextDTO

import com.google.gson.annotations.SerializedName
import com.renretix.home_ui_components.components.messagebox.MessageBoxData
import com.renretix.home_ui_components.components.messagebox.composables.MessageBoxContent
data class MessageBoxDTO(
    @SerializedName("title") val title: TextDTO,
    @SerializedName("icon") val icon: IconDTO,
    @SerializedName("color") val color: ColorDTO
) : ComponentContent, MessageBoxData {

    /**
     * Maps field by field: the title gives the text, font and text color, the icon gives its name,
     * size and color, and the color gives only the background, with nothing converted or defaulted
     * here.
     */
    override fun toContent(): MessageBoxContent = MessageBoxContent(
        text = title.text,
        textType = title.font,
        textColor = title.color,
        icon = icon.name,
        iconSize = icon.size,
        iconColor = icon.color,
        backgroundColor = color.background,
    )
}
