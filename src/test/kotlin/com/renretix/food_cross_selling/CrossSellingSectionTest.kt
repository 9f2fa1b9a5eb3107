package com.renretix.food_cross_selling

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.di.koin.PeyaDI
import com.renretix.fintech_checkout.debug.HiltTestActivity
import com.renretix.food_cross_selling.view.customviews.PCCrossSellingProductView
import com.renretix.food_cross_selling.view.customviews.PCCrossSellingSectionView
import com.renretix.food_cross_selling.view.uimodels.PCCrossSellingProductUIModel
import com.renretix.food_cross_selling.view.uimodels.PCCrossSellingSectionUIModel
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
 * The product page's cross-selling section (PCCrossSellingSectionView, injected through the app's Hilt graph) as the
 * page sets it up with the section's products: each row shows its divider but the last one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class CrossSellingSectionTest {

    @Before
    fun startTheApp() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopTheApp() {
        stopKoin()
    }

    @Test
    fun theSectionHidesTheDividerOfItsLastProductOnly() {
        val host = Robolectric.buildActivity(HiltTestActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val section = PCCrossSellingSectionView(host)
        host.setContentView(section)
        section.setUpView(PCCrossSellingSectionUIModel(listOf("Soda", "Water", "Beer").map {
            PCCrossSellingProductUIModel(it, null, "$ 100", null, 5, null, null)
        }))
        shadowOf(Looper.getMainLooper()).idle()

        val list = section.findViewById<RecyclerView>(R.id.recycler_cross_selling)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<PCCrossSellingProductView>()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), rows.map { it.findViewById<View>(R.id.divider).visibility })
    }
}
