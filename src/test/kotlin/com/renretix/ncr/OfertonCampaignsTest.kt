package com.renretix.ncr

import com.renretix.ncr.oferton.adapter.OfertonAdapter
import com.renretix.ncr.oferton.converter.OfertonConverter
import com.renretix.ncr.oferton.viewholders.OfertonViewHolderBinder
import com.renretix.ncr.oferton.viewholders.OfertonViewHolderCreator
import com.renretix.ncr.oferton.viewmodel.OfertonViewModel
import com.renretix.testing.FeatureModulesOnMockServer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A shop's oferton campaigns (ncr): the view model, on the app's Koin graph (the offers repository and its tracking),
 * asks the offers service for the shop's campaigns and lists them with the first ones open; reserving one posts the
 * offer and reports the reservation, and a refused or failed reservation unblocks the cards again.
 * Runs on the app's own application with the feature modules; the calls go to a MockWebServer through the
 * "backend.url" setting.
 */
class OfertonCampaignsTest : FeatureModulesOnMockServer() {

    private var reserve: MockResponse = MockResponse().setBody("""{"count": 1, "reserved": true}""")

    override fun answer(request: RecordedRequest): MockResponse? {
        val path = request.requestUrl!!.encodedPath
        asked += "${request.method} $path ${request.body.readUtf8()}"
        return when {
            path.endsWith("/restaurants/101/offers") -> MockResponse().setBody(CAMPAIGNS)
            path.endsWith("/offers/reserve") -> reserve
            else -> null
        }
    }

    /** The view model with the converter and adapter that the app's UI component injects into it. */
    private fun viewModel() = OfertonViewModel().apply {
        converter = OfertonConverter()
        adapter = OfertonAdapter(OfertonViewHolderCreator(), OfertonViewHolderBinder())
    }

    private fun loaded(): OfertonViewModel = viewModel().also { vm ->
        vm.load(101)
        runUntil("the screen") { vm.ofertonData.value != null }
    }

    @Test
    fun theShopsCampaignsAreListedAndOneIsReserved() {
        val vm = loaded()

        assertEquals(3, vm.adapter.itemCount)
        // With three campaigns or more only the first starts open.
        assertEquals(listOf(true, false, false), vm.campaignUiModels.map { it.open })
        assertTrue(asked.toString(), asked.any { it.startsWith("GET ") && it.contains("/restaurants/101/offers ") })

        vm.reserve(101, "c-2", "t-2", "20")
        assertEquals(OfertonViewModel.NAVIGATION_RESERVE, vm.navigation.value!!.code)
        runUntil("the screen") { vm.ofertonReservedData.value != null }

        assertTrue(asked.toString(), asked.any { it.startsWith("POST ") && it.contains("/offers/reserve {\"offerId\":\"c-2\"}") })
        assertEquals(OfertonViewModel.NAVIGATION_RESERVE_SUCCESS, vm.navigation.value!!.code)
        assertEquals(true, vm.navigation.value!!.data)
        // A reserved campaign keeps the cards blocked.
        assertTrue(vm.campaignUiModels.all { it.blocked })
    }

    @Test
    fun aRefusedOrFailedReservationUnblocksTheCards() {
        val vm = loaded()

        reserve = MockResponse().setBody("""{"count": 0, "reserved": false}""")
        vm.reserve(101, "c-1", "t-1", "10")
        runUntil("the screen") { vm.ofertonReservedData.value != null }
        assertFalse(vm.campaignUiModels.any { it.blocked })

        reserve = MockResponse().setResponseCode(500).setBody("{}")
        vm.reserve(101, "c-1", "t-1", "10")
        assertTrue(vm.campaignUiModels.all { it.blocked })
        runUntil("the screen") { vm.campaignUiModels.none { it.blocked } }
        assertFalse(vm.campaignUiModels.any { it.blocked })
    }

    private companion object {
        fun campaign(id: Int) = """{"_id":"c-$id","talonId":"t-$id","count":5,"name":"Offer $id","description":"",
            "image":"","amount":${10 * id},"to":"2026-12-31","restaurant":{"id":101}}"""

        val CAMPAIGNS = """{"total":3,"limit":10,"offset":0,"channel":{"id":1},"data":[${campaign(1)},${campaign(2)},${campaign(3)}]}"""
    }
}
