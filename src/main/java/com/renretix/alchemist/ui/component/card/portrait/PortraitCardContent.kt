/*
 * Portrait card content built from nested components. Every slot is nullable, so a card may leave
 * out any of them.
 */
package com.renretix.alchemist.ui.component.card.portrait

import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.data.Content

interface PortraitCardContent : Content {
    val image: Component?
    val title: Component?
    val pum: Component?
    val weight: Component?
    val price: Component?
    val priceBeforeDiscount: Component?
}
