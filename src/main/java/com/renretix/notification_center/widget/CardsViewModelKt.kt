/*
 * Reads the card's position from its extras as an Int, or -1 when the extra is absent.
 */
package com.renretix.notification_center.widget

import com.appboy.models.cards.Card
import com.renretix.notification_center.custom.CustomContentCardsViewBindingHandler

internal fun Card.getPosition(): Int {
    return this.extras[CustomContentCardsViewBindingHandler.POSITION]?.toInt() ?: -1
}
