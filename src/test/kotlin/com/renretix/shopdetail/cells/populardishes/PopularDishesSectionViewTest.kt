package com.renretix.shopdetail.cells.populardishes

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.di.koin.PeyaDI
import com.renretix.fintech_checkout.debug.HiltTestActivity
import com.renretix.models.models.utils.BusinessType
import com.renretix.testing.recordTracking
import java.time.Duration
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

/**
 * The shop menu's popular dishes section (PopularDishesSectionView, its adapter, renderer and tracker from the app's
 * Koin graph) as the menu's list binds it: when its carousel stops after a swipe, the swimlane's swipe is reported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class PopularDishesSectionViewTest {

    private val sent = mutableListOf<Pair<String, Map<String, Any?>>>()

    @Before
    fun startTheApp() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
        recordTracking(sent)
    }

    @After
    fun stopTheApp() {
        stopKoin()
    }

    @Test
    fun aSectionBoundAgainReportsEachSwipeOnce() {
        val host = Robolectric.buildActivity(HiltTestActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val section = PopularDishesSectionView(host)
        host.setContentView(section)
        // No cards: this case needs none.
        val dishes = PopularDishesSectionUIModel(emptyList(), "Popular dishes")
        // The menu's list binds the section again when it rebinds or recycles its row.
        repeat(2) { section.bindView(dishes, BusinessType.RESTAURANT, null, 9L, 0) { _, _, _ -> } }
        shadowOf(Looper.getMainLooper()).idle()

        section.findViewById<RecyclerView>(R.id.pagerPopularDishes).smoothScrollBy(300, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        synchronized(sent) { assertEquals(1, sent.count { it.first == "swimlane_swiped" }) }
    }
}
