@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.location_flows

import android.app.Activity
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.startKoinPeya
import com.renretix.location_flows.country_selection.delivery.views.activities.CountrySelectionActivity
import com.renretix.location_flows.deeplinks.LocationFlowsDeeplinkModuleLoader
import com.renretix.location_flows.deeplinks.SelectionCountryDeeplinkHandler
import com.renretix.location_flows.di.helperModule
import com.renretix.routing.businesslogic.DeeplinkBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The //countries link as LocationFlowsDI's handler module joins it: it opens the country picker, which sends the
 * app's task to the back after the change only when the link asks for it.
 */
@RunWith(RobolectricTestRunner::class)
class CountryLinkTest {

    @After
    fun tearDown() {
        PeyaGlobalContext.stop()
        stopKoin()
    }

    @Test
    fun `the countries link opens the country picker, passing on whether the task goes to the back`() {
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(helperModule))
        }
        val handler = PeyaGlobalContext.get().koin.get<SelectionCountryDeeplinkHandler>()
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        handler.evaluateAndExecute(source, null, "renretix://countries?moveTaskToBack=TRUE", false, false)
        val toBack = shadowOf(source).nextStartedActivity
        handler.evaluateAndExecute(source, null, "renretix://countries", false, false)
        val plain = shadowOf(source).nextStartedActivity

        assertEquals(CountrySelectionActivity::class.java.name, toBack.component!!.className)
        assertTrue(toBack.getBooleanExtra("country_selection_move_task_to_back", false))
        assertFalse(plain.getBooleanExtra("country_selection_move_task_to_back", true))
    }

    @Test
    fun `the module's link table matches the countries link the check-in builds`() {
        val link = DeeplinkBuilder().host("countries").queryParam("moveTaskToBack", "true").build(false)

        val entry = LocationFlowsDeeplinkModuleLoader().parseUri(link)

        assertEquals(SelectionCountryDeeplinkHandler::class.java, entry!!.activityClass)
    }
}
