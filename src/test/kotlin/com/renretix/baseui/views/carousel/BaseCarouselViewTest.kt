package com.renretix.baseui.views.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.components.rendereradapter.HeaderRenderer
import com.renretix.baseui.components.rendereradapter.LoadingFooterRenderer
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.databinding.LayoutCarouselBinding
import com.renretix.baseui.extensions.Carousel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseCarouselViewTest {

    private class Product(private val name: String) : SwimLaneProduct {
        override fun name() = name
        override fun price() = "$ 10"
        override fun discount() = ""
        override fun oldPrice() = ""
        override fun promotion() = false
    }

    private class Section(title: String) : CarouselUiModel<Product, Any>(title) {
        override val type = "section"
    }

    private class ProductRenderer : ViewRenderer<Product, TextView>(Product::class) {
        override fun bind(view: TextView, model: Product, position: Int) {
            view.text = model.name()
        }

        override fun create(parent: ViewGroup): TextView = TextView(parent.context)
    }

    private class ProductCarousel(context: Context) : BaseCarouselView<Product, Section>(context, null, 0) {
        init {
            binding = LayoutCarouselBinding.inflate(LayoutInflater.from(context), this, true)
            setTypeCarousel(Carousel.List())
            initListContainer(RendererAdapter(LoadingFooterRenderer(), HeaderRenderer()).apply {
                registerRenderer(ProductRenderer())
            })
        }
    }

    @Test
    fun setDataDrawsTheItemsUnderTheTitleAndAnEmptyCarouselHidesTheTitle() {
        val carousel = ProductCarousel(RuntimeEnvironment.getApplication())
        carousel.model = Section("Best sellers")

        carousel.setData(listOf(Product("Pizza"), Product("Salad")))
        carousel.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        carousel.layout(0, 0, 1080, 1920)

        val list = carousel.binding.listFeatureProducts
        assertEquals(View.VISIBLE, carousel.binding.textFeatureProductSectionTitle.visibility)
        assertEquals("Pizza", (list.getChildAt(0) as TextView).text.toString())
        assertEquals("Salad", (list.getChildAt(1) as TextView).text.toString())

        carousel.setData(emptyList())
        assertEquals(View.GONE, carousel.binding.textFeatureProductSectionTitle.visibility)
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun tappingTheTitleButtonRunsTheShowMoreActionWithTheBoundSection() {
        val carousel = ProductCarousel(RuntimeEnvironment.getApplication())
        val section = Section("Best sellers")
        var shown: Section? = null
        carousel.setOnShowMore { shown = it }

        carousel.bind(section)
        carousel.binding.buttonTitleAction.performClick()

        assertSame(section, shown)
    }
}
