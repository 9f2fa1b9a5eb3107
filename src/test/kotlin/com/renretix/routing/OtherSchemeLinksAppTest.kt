package com.renretix.routing

import com.renretix.chat.data.manager.CountryCodeHolder
import com.renretix.chat.view.chat.DHChatActivity
import com.renretix.checkout_summary.data.actions.fleeting_discount.GetFleetingDiscountStatus
import com.renretix.models.models.Session
import com.renretix.models.models.joker.JokerFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Links the app asks for where no loader listed them (issue 57.6), served beside the forms the loaders list: the rider
 * chat opened from the help center takes the chat's country from the user's location, which the chat asks for as
 * sampleapp://location/all; the checkout's fleeting-discount status, asked as renretix://joker/services/status, is the
 * joker's status. One test: location_core's and joker's loaders join the first app's list.
 */
class OtherSchemeLinksAppTest : AppLinksOnTheApp() {

    @After
    fun clearTheChatsCountryAndTheJoker() {
        CountryCodeHolder.setCountry(null)
        JokerFlow.shopId = null
    }

    @Test
    fun `the chat's country and the checkout's discount status come from the links they ask`() {
        val chat = open("renretix://riderchat?orderId=4501&chatOrigin=HelpCenter")

        assertEquals(DHChatActivity::class.java.name, chat.component!!.className)
        assertEquals("uy", idleUntil("the chat's country") { CountryCodeHolder.countryCode })

        koin().get<Session>().isJokerAvailable = true
        JokerFlow.shopId = 101L
        assertEquals(
            GetFleetingDiscountStatus.JokerStatus(isAvailable = true, selectedShopId = 101L),
            runBlocking { GetFleetingDiscountStatus(koin().get())() },
        )
    }
}
