package com.renretix.alchemist_one.component

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content given to a component whose [type] the engine does not know.
 */
data class UnknownContent(val type: String) : ComponentContent {
    fun title(): String = "Unknown component"
    fun subtitle(): String = type
}
