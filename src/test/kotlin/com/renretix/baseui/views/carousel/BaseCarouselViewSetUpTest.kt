package com.renretix.baseui.views.carousel

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.renretix.baseui.components.rendereradapter.HeaderRenderer
import com.renretix.baseui.components.rendereradapter.LoadingFooterRenderer
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.extensions.Carousel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A carousel view as the app's are written (the shop menu's best-seller carousel): its own fields first, then its own
 * init runs its set-up, which hands the list its adapter before it picks the carousel's layout.
 */
@RunWith(RobolectricTestRunner::class)
class BaseCarouselViewSetUpTest {

    private class Item : SwimLaneProduct {
        override fun name() = "Item"
        override fun price() = "1"
        override fun discount() = ""
        override fun oldPrice() = ""
        override fun promotion() = false
    }

    private class Model : CarouselUiModel<Item, Any>("Best sellers") {
        override val type = "model"
    }

    private class GridCarousel(context: Context) : BaseCarouselView<Item, Model>(context, null, 0) {
        val adapter = RendererAdapter(LoadingFooterRenderer(), HeaderRenderer())
        var configured = 0

        override fun defaultConfiguration() {
            super.defaultConfiguration()
            configured++
            initListContainer(adapter)
            setTypeCarousel(Carousel.Grid(orientation = Carousel.Orientation.HORIZONTAL))
        }

        init {
            defaultConfiguration()
        }
    }

    @Test
    fun aCarouselSetsItselfUpOnceWithItsOwnFieldsAndGetsItsLayoutAndAdapter() {
        val carousel = GridCarousel(RuntimeEnvironment.getApplication())

        assertEquals(1, carousel.configured)
        assertSame(carousel.adapter, carousel.binding.listFeatureProducts.adapter)
        assertTrue(carousel.binding.listFeatureProducts.layoutManager is GridLayoutManager)
    }
}
