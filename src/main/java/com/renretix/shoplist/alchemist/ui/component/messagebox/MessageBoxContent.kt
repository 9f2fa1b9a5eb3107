/*
 * Declares the four text fields a message box needs in order to render.
 */
package com.renretix.shoplist.alchemist.ui.component.messagebox

import com.renretix.shoplist.alchemist.core.component.data.Content

interface MessageBoxContent : Content {
    val avatar: String
    val actionText: String
    val title: String
    val message: String
}
