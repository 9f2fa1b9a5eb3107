/*
 * Declares the text fields and avatar string that a message box shows.
 */
package com.renretix.alchemist.ui.component.messagebox

import com.renretix.alchemist.core.component.data.Content

interface MessageBoxContent : Content {
    val title: String
    val message: String
    val actionText: String
    val avatar: String
}
