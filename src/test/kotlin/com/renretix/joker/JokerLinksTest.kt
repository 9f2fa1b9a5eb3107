package com.renretix.joker

import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.joker.businesslogic.handlers.GetStatusDeeplinkHandler.JokerStatus
import com.renretix.joker.businesslogic.viewmodels.JokerViewModel
import com.renretix.joker.businesslogic.viewmodels.JokerViewModel.JokerViewState
import com.renretix.models.models.Session
import com.renretix.models.models.joker.JokerFlow
import com.renretix.models.models.joker.JokerOffersResult
import com.renretix.models.models.joker.Tier
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The joker's service links (JokerDI's loader registers them with the app's router, jokerModule builds their handlers)
 * routed by the app's deeplink service router, each reaching the joker service of the app's Hilt graph: accepting an
 * offer holds its shop, the status link tells whether the joker is on and for which shop, cancelling finishes the
 * joker and drops its offers. Also the joker home's view model as jokerModule builds it: leaving blocked offers keeps
 * the finish view when the screen resumes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class JokerLinksTest {

    @Before
    fun setUp() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        stopKoin()
        JokerFlow.shopId = null
        JokerFlow.isAccepted = false
        JokerFlow.isFinished = false
    }

    private fun <T> route(link: String, type: Class<T>): T? = runBlocking {
        PeyaKoinJavaComponent.get(DeeplinkServiceRouter::class.java)(link, type)
    }

    @Test
    fun anAcceptedOfferHoldsItsShopAndTheStatusLinkTellsIt() {
        PeyaKoinJavaComponent.get(Session::class.java).isJokerAvailable = true

        route("renretix://joker_services/accept_offer?shopId=12&offerCode=34", Unit::class.java)

        assertTrue(JokerFlow.isAccepted)
        assertEquals(JokerStatus(true, 12L), route("renretix://joker_services/status", JokerStatus::class.java))
    }

    @Test
    fun theCancelLinkFinishesTheJokerAndDropsItsOffers() {
        val session = PeyaKoinJavaComponent.get(Session::class.java)
        session.jokerOffersResult = JokerOffersResult(id = 5)

        route("renretix://joker_services/cancel", Unit::class.java)

        assertTrue(JokerFlow.isFinished)
        assertNull(session.jokerOffersResult)
    }

    @Test
    fun leavingBlockedOffersKeepsTheFinishViewWhenTheScreenResumes() {
        val session = PeyaKoinJavaComponent.get(Session::class.java)
        session.jokerFlow = JokerFlow("t-1", System.currentTimeMillis() + 60_000, 5L, 0L, listOf(Tier(200.0, 20.0)))
            .apply { blockedOffers = true }
        session.jokerOffersResult = JokerOffersResult(id = 5, tiers = listOf(Tier(200.0, 20.0)))
        val viewModel = PeyaKoinJavaComponent.get(JokerViewModel::class.java)
        viewModel.init()
        assertEquals(JokerViewState.OFFERS, viewModel.getJokerViewState().value)

        viewModel.onBackPressed()
        viewModel.onResume()

        assertEquals(JokerViewState.FINISH, viewModel.getJokerViewState().value)
    }
}
