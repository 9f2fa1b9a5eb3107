package com.renretix.shoplist

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.renretix.R
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.home.network.SimpleVertical
import com.renretix.home.network.Vertical
import com.renretix.models.enums.OpenOrigin
import com.renretix.shoplist.ui.activity.OnboardingLauncherActivity
import com.renretix.shoplist.ui.activity.VerticalDetailActivity
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager
import com.renretix.testing.StandInOnTheApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The launcher's onboarding screen (OnboardingLauncherActivity, opened with its getIntent): it shows the verticals the
 * launcher's search found around the user (InitialDataManager's launcher verticals) and a tapped one opens that
 * vertical's screen, from the onboarding, and closes the onboarding.
 * Runs on the app's own application (Hilt graph) with the feature modules, in surefire's app-tests execution.
 */
class OnboardingLauncherScreenTest : StandInOnTheApp() {

    @Before
    fun startTheApp() {
        BaseInitializedActivity.initialized = true
        // The country's verticals (initial data) and those the launcher's search found delivering near the user.
        PeyaKoinJavaComponent.get(InitialDataManager::class.java).apply {
            setVerticals(listOf(
                Vertical(id = 1, name = "Restaurants", businessType = "RESTAURANT"),
                Vertical(id = 2, name = "Markets", businessType = "GROCERIES"),
                Vertical(id = 3, name = "Pharmacies", businessType = "PHARMACY"),
            ))
            calculateVerticalInFilters(Gson().fromJson("""[{"id":"RESTAURANT","total":2},{"id":"GROCERIES","total":1}]""",
                Array<SimpleVertical>::class.java).toList())
        }
    }

    @After
    fun tearDown() {
        BaseInitializedActivity.initialized = false
    }

    @Test
    fun aTappedVerticalOpensItsScreenAndClosesTheOnboarding() {
        val activity = Robolectric.buildActivity(OnboardingLauncherActivity::class.java,
            OnboardingLauncherActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewItems)
        // Each card as the list's adapter binds it (a single-card layout fills the screen: one card is laid out).
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val cards = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
        val names = cards.map { it.findViewById<TextView>(R.id.textViewVerticalName).text.toString() }
        assertEquals(listOf("Restaurants", "Markets"), names)

        cards[names.indexOf("Markets")].performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VerticalDetailActivity::class.java.name, started.component?.className)
        assertEquals("GROCERIES", (started.getSerializableExtra("selected_vertical") as Vertical).businessType)
        assertEquals(OpenOrigin.ONBOARDING_LAUNCHER, started.getSerializableExtra("open_origin"))
        assertTrue(activity.isFinishing)
    }
}
