package com.renretix.alchemist_one.engine.ui

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * A component of the server response, mapped and ready to be drawn with [UI]: its [type] selects
 * the renderer in the [ComponentComposeDictionary].
 */
data class ComposableChild(
    val id: String,
    val type: String,
    val content: ComponentContent,
    val children: List<ComposableChild>? = null,
    val interactions: Interactions? = null,
)
