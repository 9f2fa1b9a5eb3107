package com.renretix.home_ui_components.components.stack.horizontal.dto

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.home_ui_components.components.stack.dto.LayoutStyleDTO
import com.renretix.home_ui_components.components.stack.dto.LayoutStyledContent

/**
 * A horizontal stack: its children are the component's children, drawn side by side.
 */
interface HorizontalStackContent : LayoutStyledContent

/**
 * Content of the home "horizontal_stack" component.
 */
data class HorizontalStackDTO(
    @SerializedName("style") override val style: LayoutStyleDTO? = null,
) : ComponentContent, HorizontalStackContent
