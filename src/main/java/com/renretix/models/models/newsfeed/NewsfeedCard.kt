/*
 * Wraps an Appboy card with mutable viewed and tracking state.
 */
package com.renretix.models.models.newsfeed

import com.appboy.models.cards.Card

data class NewsfeedCard(
    var card: Card
) {
    /**
     * Body properties are left out of equals, hashCode and copy.
     */
    var viewed: Boolean = false
    var trackingPosition: Int = 0
    var trackingCreative = false
}
