package com.renretix.new_verticals_home.view.component.card

import com.renretix.alchemist.core.component.data.Content

/**
 * The content of the shop list's animated small card (the ANIMATED_SMALL_CARD type): its image,
 * its text and whether it is checked, as [AnimatedSmallCardComponent] draws it.
 */
interface SmallCardContent : Content {
    val image: String
    val text: String
    val isChecked: Boolean
}
