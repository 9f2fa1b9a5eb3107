package com.renretix.databinding

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.renretix.R
import com.renretix.shoplist.cells.shopcounter.ShopCounterRenderer
import com.renretix.shoplist.cells.shopcounter.ShopCounterUiModel
import com.renretix.testing.inflateOwnBinding
import com.renretix.testing.mapperLayouts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppPackageBindingsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
    private val inflater = LayoutInflater.from(context)

    /** Every layout the app package's mapper names inflates, through DataBindingUtil, into its own binding. */
    @Test
    fun dataBindingUtilInflatesEachLayoutOfTheAppPackageIntoItsBinding() {
        val layouts = mapperLayouts("com.renretix.DataBinderMapperImpl")
        assertTrue(layouts.size >= 37)
        // Layouts whose views take the app's graphs when they are made: the product page's content and variation hold
        // the cross-selling section, a Hilt view that only inflates inside the page's @AndroidEntryPoint activity, and
        // the search screen's bottom navigation reads Koin.
        val needTheAppsGraphs = setOf(
            "layout/product_detail_variation_0", "layout/content_product_detail_0", "layout/activity_search_v2_0",
        )
        layouts.filterKeys { it !in needTheAppsGraphs }.forEach { (tag, layoutId) -> inflateOwnBinding(inflater, tag, layoutId) }
    }

    /** The shop list's counter cell: its bound title shows the count and the lowercased title, and a new count rebinds it. */
    @Test
    fun shopCounterCellShowsTheCountItIsBoundTo() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val list = FrameLayout(activity).also(activity::setContentView)
        val renderer = ShopCounterRenderer()
        val view = renderer.create(list).also(list::addView)
        val title = view.findViewById<TextView>(R.id.textTitle)

        renderer.bind(view, ShopCounterUiModel(title = "Shops", count = 12), 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals("12 shops", title.text.toString())

        renderer.update("Shops", 3)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals("3 shops", title.text.toString())
    }

    /** The list made a second counter cell: binding the first one shows the count in the first one. */
    @Test
    fun shopCounterCellBindsTheViewItIsGiven() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val list = FrameLayout(activity).also(activity::setContentView)
        val renderer = ShopCounterRenderer()
        val first = renderer.create(list).also(list::addView)
        renderer.create(list).also(list::addView)

        renderer.bind(first, ShopCounterUiModel(title = "Shops", count = 12), 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals("12 shops", first.findViewById<TextView>(R.id.textTitle).text.toString())
    }
}
