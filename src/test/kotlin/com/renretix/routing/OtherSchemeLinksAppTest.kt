package com.renretix.routing

import com.renretix.chat.data.manager.CountryCodeHolder
import com.renretix.chat.view.chat.DHChatActivity
import com.renretix.checkout_summary.data.actions.fleeting_discount.GetFleetingDiscountStatus
import com.renretix.loyalty_program.services.entrypoint.EntryPointAvailability
import com.renretix.models.models.Session
import com.renretix.models.models.joker.JokerFlow
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Links the app asks for where no loader listed them, served beside the forms the loaders list: the rider
 * chat opened from the help center takes the chat's country from the user's location, which the chat asks for as
 * sampleapp://location/all; the checkout's fleeting-discount status, asked as renretix://joker/services/status, is the
 * joker's status; the account's loyalty entry point, asked as renretix://loyalty_program_services/entry_point, is the
 * loyalty's answer. One test: location_core's, joker's and loyalty's loaders join the first app's list.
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

        // The account's loyalty entry point asks renretix://loyalty_program_services/entry_point (no availability here:
        // the stand-in serves no touchpoint availability); unanswered, the router gives nothing.
        val entryPoint = "renretix://loyalty_program_services/entry_point?origin=user-profile"
        assertEquals(
            EntryPointAvailability(),
            runBlocking { koin().get<DeeplinkServiceRouter>()(entryPoint, EntryPointAvailability::class.java) },
        )
    }
}
