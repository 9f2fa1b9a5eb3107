package com.renretix.shoplist

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.home.network.Vertical
import com.renretix.models.tracking.TrackingSwimlane
import com.renretix.shoplist.ui.activity.SwimlaneDetailActivity
import com.renretix.shoplist.ui.adapter.SwimlanePartnerAdapter
import com.renretix.shoplist.ui.vo.PartnersViewModel
import com.renretix.testing.AtThePointOnTheApp
import com.renretix.testing.descendants
import com.renretix.testing.settle
import com.renretix.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * A swimlane's screen against the backend stand-in: SwimlaneDetailActivity, opened as the launcher opens a swimlane's
 * "see all", lists the swimlane's shops (swimlanes/{code}) that deliver to the user's point, and shows its empty view,
 * which leads back, for a swimlane without shops.
 * Runs on the app's own application (Hilt graph) with the feature modules, in surefire's app-tests execution.
 */
class SwimlaneDetailScreenTest : AtThePointOnTheApp() {

    /** The names of the shops the swimlane's list holds. */
    private fun listed(activity: Activity): List<String> {
        val adapter = descendants(activity.window.decorView).filterIsInstance<RecyclerView>()
            .mapNotNull { it.adapter as? SwimlanePartnerAdapter }.firstOrNull() ?: return emptyList()
        return (0 until adapter.itemCount).mapNotNull { (adapter.getItem(it) as? PartnersViewModel)?.shop?.name }
    }

    /** The swimlane [code]'s screen, opened as the launcher opens a restaurants swimlane's "see all". */
    private fun openTheSwimlane(code: String): Activity {
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tracking = TrackingSwimlane().apply { name = code }
        val intent = SwimlaneDetailActivity.getIntent(launcher, code, Vertical(name = "Restaurants", businessType = "RESTAURANT"), tracking)
        return Robolectric.buildActivity(SwimlaneDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun aSwimlanesScreenListsItsShops() {
        val activity = openTheSwimlane("Pizza")
        settle(20_000) { listed(activity).isNotEmpty() }

        assertEquals(listOf("Pizzeria Rambla"), listed(activity))
    }

    @Test
    fun aSwimlanesScreenRecreatedByARotationShowsItsSwimlaneAgain() {
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tracking = TrackingSwimlane().apply { name = "Pizza" }
        val intent = SwimlaneDetailActivity.getIntent(launcher, "Pizza", Vertical(name = "Restaurants", businessType = "RESTAURANT"), tracking)
        val screen = Robolectric.buildActivity(SwimlaneDetailActivity::class.java, intent).setup()

        // A rotation saves the screen's state and builds it again from that state.
        screen.recreate()
        settle(20_000) { listed(screen.get()).isNotEmpty() }

        assertEquals(listOf("Pizzeria Rambla"), listed(screen.get()))
    }

    @Test
    fun aSwimlaneWithoutShopsShowsTheEmptyViewThatLeadsBack() {
        val activity = openTheSwimlane("Tacos")
        // Once the empty answer is in, the empty view's button leads back (a failed call's would retry instead).
        val empty = activity.findViewById<View>(R.id.home_empty_view)
        settle(20_000) { empty.visibility == View.VISIBLE }
        tap(empty, "Change address")
        settle(20_000) { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.home_empty_view).visibility)
        assertEquals(emptyList<String>(), listed(activity))
    }
}
