/*
 * Content of a message view; alchemistIcon is derived from the icon string through
 * AlchemistIcons.getOrDefault rather than stored.
 */
package com.renretix.new_verticals_home.view.component.empty

import com.renretix.alchemist.core.component.data.Content
import com.renretix.alchemist.core.utils.AlchemistIcons

interface MessageContent: Content {
    val icon: String
    val alchemistIcon: AlchemistIcons
        get() = AlchemistIcons.getOrDefault(icon)
    val message: String
    val description: String
    val button: String
}
