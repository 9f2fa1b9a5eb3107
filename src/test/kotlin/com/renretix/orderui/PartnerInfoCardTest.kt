@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.orderui

import android.view.ContextThemeWrapper
import android.view.View
import com.renretix.orderui.businesslogic.entities.Partner
import com.renretix.orderui.view.customviews.PartnerInfoCard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The checkout's partner card (orderui's PartnerInfoCard): its data binding comes through the app's
 * merged mapper (orderui's mapper, with the pickup part included in the card), and the card shows
 * either the pickup part or the delivery experience container, never both.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerInfoCardTest {

    private val partner = Partner(
        partnerId = 7L,
        logo = null,
        name = "Pizza Uno",
        deliveryTime = "20 - 30",
        isVariableShippingFee = false
    )

    private fun card() = PartnerInfoCard(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light)
    )

    @Test
    fun pickUpCardShowsThePartnerAndThePickupPartAndHidesTheDeliveryExperience() {
        val card = card().apply { initPickUpView(partner) }

        assertEquals("Pizza Uno", card.binding.textViewName.text.toString())
        assertEquals(View.VISIBLE, card.binding.pickupInfoContent.infoContainer.visibility)
        assertEquals(View.GONE, card.deliveryExperienceContent.visibility)
    }

    @Test
    fun deliveryCardHidesThePickupPartAndTheCheckoutDescriptionShowsItsText() {
        val card = card().apply { init(partner) }

        assertEquals(View.GONE, card.binding.pickupInfoContent.infoContainer.visibility)
        assertEquals(View.VISIBLE, card.deliveryExperienceContent.visibility)
        assertEquals(View.GONE, card.binding.checkoutDescription.visibility)

        card.setCheckoutPickUpInfo("Pick it up at the counter")

        assertEquals(View.VISIBLE, card.binding.checkoutDescription.visibility)
        assertEquals("Pick it up at the counter", card.binding.checkoutDescription.text.toString())
        assertEquals(View.GONE, card.deliveryExperienceContent.visibility)
    }
}
