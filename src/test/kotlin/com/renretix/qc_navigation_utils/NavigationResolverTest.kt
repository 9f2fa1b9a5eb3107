package com.renretix.qc_navigation_utils

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import com.renretix.qc_navigation_utils.handler.NavigationResolver
import com.renretix.qc_navigation_utils.handler.NavigationTrigger
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A request made on NavigationTrigger is carried out by the NavigationResolver of the screen. */
@RunWith(RobolectricTestRunner::class)
class NavigationResolverTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val trigger = NavigationTrigger()
    private val resolver = NavigationResolver(trigger)
    private val navController = NavHostController(activity).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "detail") {
            composable("detail") {}
            composable("CATEGORIES_LIST") {}
        }
    }

    // The graph's state writes are applied on the main thread: run them before the next test.
    @After
    fun applyPendingStateWrites() = shadowOf(Looper.getMainLooper()).idle()

    private fun send(request: NavigationTrigger.() -> Unit) = runBlocking {
        val event = async(start = CoroutineStart.UNDISPATCHED) { trigger.events.first() }
        trigger.request()
        resolver.handle(event.await(), activity, navController, activity.onBackPressedDispatcher)
    }

    @Test
    fun `a route of the graph opens in the screen and back pops it`() {
        send { navigate(destination = "CATEGORIES_LIST") }
        assertEquals("CATEGORIES_LIST", navController.currentDestination?.route)

        send { back() }
        assertEquals("detail", navController.currentDestination?.route)
    }

    @Test
    fun `back on the start destination goes back in the activity`() {
        var backPressed = false
        activity.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { backPressed = true }
        })
        send { trigger() }
        assertTrue(backPressed)
    }

    @Test
    fun `a deeplink opens in the app and may close the screen`() {
        send { navigate("renretix://shop/12", finishActivity = true) }
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("renretix://shop/12", started.dataString)
        assertEquals(activity.packageName, started.`package`)
        assertTrue((activity as Activity).isFinishing)
    }

    @Test
    fun `a link that no screen of the app opens leaves the screen as it is`() {
        // Robolectric then refuses an intent that no activity of the manifest takes, as a device does.
        shadowOf(activity.application).checkActivities(true)
        send { navigate("https://help.example/qc/promos", finishActivity = true) }
        assertFalse((activity as Activity).isFinishing)
    }
}
