/*
 * Declares the icon name and texts a message content supplies, and maps the icon name to an
 * Alchemist icon on every read.
 */
package com.renretix.shoplist.view.component.empty

import com.renretix.alchemist.core.component.data.Content
import com.renretix.alchemist.core.utils.AlchemistIcons

interface MessageContent : Content {
    val icon: String
    val description: String
    val message: String
    val button: String

    val alchemistIcon: AlchemistIcons
        get() = AlchemistIcons.getOrDefault(icon)
}
