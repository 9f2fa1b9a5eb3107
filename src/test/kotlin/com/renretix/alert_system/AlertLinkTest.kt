package com.renretix.alert_system

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.renretix.orderstatus.view.activities.OrderDetailActivity
import com.renretix.routing.AppLinksOnTheApp
import com.renretix.routing.businesslogic.deeplink.composable.DeeplinkComposableRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The alert link (renretix://comms/alert, the view AlertSystemDI registers among the composable links) as the home
 * shows it, through DeeplinkComposableRouter: the home view's priority alert the stand-in answers (alerts.json), whose
 * button opens its link (the order's details) through the app's router. Runs in surefire's app-tests execution.
 */
class AlertLinkTest : AppLinksOnTheApp() {

    @Test
    fun theHomesAlertShowsTheStandInsAlertAndItsButtonOpensItsLink() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent { DeeplinkComposableRouter("renretix://comms/alert?origin=home&state=true") }
        idleUntil("the home's alert", frame = 50, seen = { texts(screen) }) { texts(screen).takeIf { "See my order" in it } }
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf(
            "Rain in your area", "Orders may take a little longer to arrive today.")))

        tap(screen, "See my order")
        val next = idleUntil("the alert's link", frame = 50) { shadowOf(screen).nextStartedActivity }
        assertEquals(OrderDetailActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("ORDER_DETAIL_URL"), next.getStringExtra("ORDER_DETAIL_URL").orEmpty().contains("orderId=5001"))
    }
}
