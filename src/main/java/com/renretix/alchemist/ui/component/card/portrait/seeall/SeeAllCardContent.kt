/*
 * See-all card content: an optional title and subtitle, each a nested component.
 */
package com.renretix.alchemist.ui.component.card.portrait.seeall

import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.data.Content

interface SeeAllCardContent : Content {
    val title: Component?
    val subtitle: Component?
}
