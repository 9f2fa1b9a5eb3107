package com.renretix.shoplist.view.component.empty

import com.renretix.alchemist.core.component.data.Content
import com.renretix.alchemist.core.utils.AlchemistIcons

/**
 * The content of the shop list's empty-state component as its view shows it: a title, the retry
 * button's text and the icon above them.
 */
interface EmptyContent : Content {
    fun title(): String
    fun buttonText(): String
    fun iconType(): AlchemistIcons
}
