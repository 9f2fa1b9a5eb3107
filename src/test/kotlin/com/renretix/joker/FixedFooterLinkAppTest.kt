package com.renretix.joker

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.di.koin.PeyaDI
import com.renretix.models.models.joker.JokerFlow
import com.renretix.routing.businesslogic.deeplink.composable.ComposableDeeplinkHandler
import com.renretix.routing.businesslogic.deeplink.composable.ComposableDeeplinkRegistry
import com.renretix.routing.businesslogic.deeplink.composable.DeeplinkComposableRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The web shop list's fixed footer (renretix://real-state/view/fixed-footer, which FoodShoplistWebviewActivity shows
 * through DeeplinkComposableRouter), answered by the handler JokerDI registers: with the new-orchestrator flag off,
 * the footer shows the view its first-version orchestrator picks, with the footer link's parameters: the joker status
 * view while a joker offer runs, the plus fixed banner otherwise. The two views are recorded where they are shown.
 * Runs on the app's own application with the feature modules, in surefire's app-tests execution (it draws Compose).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class FixedFooterLinkAppTest {

    private val shown = mutableListOf<String>()

    private fun recorder(name: String) = object : ComposableDeeplinkHandler {
        override fun execute(params: Map<String, String>): @Composable (() -> Unit) {
            shown += "$name$params"
            return {}
        }
    }

    @Before
    fun setUp() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
        ComposableDeeplinkRegistry.register("plus", "touchpoints/plus-fixed-banner", recorder("plus fixed banner"))
        ComposableDeeplinkRegistry.register("joker", "views/status_view", recorder("joker status view"))
    }

    @After
    fun tearDown() {
        JokerFlow.isInitializer = false
        JokerFlow.isFinished = false
        stopKoin()
    }

    private fun showTheFooter(): List<String> {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent { DeeplinkComposableRouter("renretix://real-state/view/fixed-footer?origin=food-shoplist") }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        return shown
    }

    @Test
    fun withoutAJokerOfferTheFooterShowsThePlusFixedBanner() {
        assertEquals(listOf("plus fixed banner{origin=food-shoplist}"), showTheFooter())
    }

    @Test
    fun whileAJokerOfferRunsTheFooterShowsTheJokerStatusView() {
        JokerFlow.isInitializer = true

        assertEquals(listOf("joker status view{origin=food-shoplist}"), showTheFooter())
    }
}
