package com.renretix.home_ui_components.components.stack.vertical.dto

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.home_ui_components.components.stack.dto.StackStyleDTO

/**
 * A vertical stack: its children are the component's children, drawn top to bottom.
 */
interface VerticalStackContent {
    val style: StackStyleDTO?
}

/**
 * Content of the home "vertical_stack" component.
 */
data class VerticalStackDTO(
    @SerializedName("style") override val style: StackStyleDTO? = null,
) : ComponentContent, VerticalStackContent
