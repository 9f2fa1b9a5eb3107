package com.renretix.models

import com.appboy.models.cards.Card
import com.renretix.models.models.newsfeed.NewsfeedCard
import com.renretix.models.models.newsfeed.NewsfeedListCard
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The newsfeed's card order: cards whose "data" extra flags them high go before the others, and two cards flagged
 * alike stand as equal, as a comparator must for a sort to keep its contract.
 */
class NewsfeedListCardTest {

    private fun card(high: Boolean) = NewsfeedCard(Card("card", "", mapOf("data" to """{"category":"promo","high":$high}""")))

    @Test
    fun twoCardsFlaggedAlikeCompareAsEqual() {
        assertEquals(0, NewsfeedListCard.sortHighNewsfeed.compare(card(true), card(true)))
        assertEquals(0, NewsfeedListCard.sortHighNewsfeed.compare(card(false), card(false)))
    }
}
