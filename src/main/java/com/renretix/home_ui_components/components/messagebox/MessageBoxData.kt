package com.renretix.home_ui_components.components.messagebox

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.home_ui_components.components.messagebox.composables.MessageBoxContent

/**
 * Content of the home message box component, turned into what the box draws.
 */
interface MessageBoxData : ComponentContent {
    fun toContent(): MessageBoxContent
}
