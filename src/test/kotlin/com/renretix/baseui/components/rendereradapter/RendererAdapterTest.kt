package com.renretix.baseui.components.rendereradapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.components.adapters.renderer.ExtendedTypeItem
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RendererAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    private class Dish(val name: String)
    private class Drink(val name: String, override val extendedType: String?) : ExtendedTypeItem

    private class TextRenderer<M : Any>(type: kotlin.reflect.KClass<M>, private val label: (M) -> String) :
        ViewRenderer<M, TextView>(type) {
        override fun bind(view: TextView, model: M, position: Int) {
            view.text = label(model)
        }

        override fun create(parent: ViewGroup): TextView = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
        }
    }

    private fun adapter() = RendererAdapter(LoadingFooterRenderer(), HeaderRenderer())

    private fun RecyclerView.layOut() {
        measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        layout(0, 0, 1080, 1920)
    }

    private fun recyclerWith(adapter: RendererAdapter) = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
    }

    @Test
    fun itemsReachTheListThroughTheRendererOfTheirTypeAndTheFooterShowsWhileLoading() {
        val adapter = adapter()
        adapter.registerRenderer(TextRenderer(Dish::class) { "dish ${it.name}" })
        adapter.registerRenderer(TextRenderer(Drink::class) { "drink ${it.name}" })
        val recycler = recyclerWith(adapter)

        adapter.setItems(arrayListOf(Dish("pasta"), Drink("water", null)), animateFooter = false, animate = false)
        recycler.layOut()

        assertEquals(3, recycler.childCount)
        assertEquals("dish pasta", (recycler.getChildAt(0) as TextView).text.toString())
        assertEquals("drink water", (recycler.getChildAt(1) as TextView).text.toString())
        val footer = recycler.getChildAt(2) as ViewGroup
        assertEquals(View.GONE, footer.getChildAt(0).visibility)

        adapter.showLoadingFooter()
        recycler.layOut()
        assertEquals(View.VISIBLE, (recycler.getChildAt(2) as ViewGroup).getChildAt(0).visibility)

        adapter.hideLoadingFooter()
        recycler.layOut()
        assertEquals(View.GONE, (recycler.getChildAt(2) as ViewGroup).getChildAt(0).visibility)

        // A footer model's paging row is drawn by the footer renderer, which asks for the next page once.
        var pagesAsked = 0
        adapter.setFooterModel(FooterUiModel().apply {
            pagingEnabled = true
            getPagingLayout = { R.layout.alchemist_paging_component }
            loadMore = { pagesAsked++ }
        })
        adapter.showLoadingFooter()
        recycler.layOut()
        assertEquals(1, ((recycler.getChildAt(2) as ViewGroup).getChildAt(1) as ViewGroup).childCount)
        assertEquals(1, pagesAsked)
    }

    @Test
    fun viewTypesFollowRegistrationAndFallBackToTheExtendedType() {
        val adapter = adapter()
        adapter.registerRenderer(TextRenderer(Dish::class) { "first" })
        // A second renderer of a registered type is ignored.
        adapter.registerRenderer(TextRenderer(Dish::class) { "second" })
        adapter.registerRenderer(TextRenderer(String::class) { it })
        adapter.setItems(
            arrayListOf(Dish("pasta"), Drink("soda", String::class.qualifiedName), Drink("tea", "unknown")),
            animateFooter = false,
            animate = false
        )

        // Footer and header renderers come first, from the constructor.
        assertEquals(2, adapter.getItemViewType(0))
        assertEquals(3, adapter.getItemViewType(1))
        assertEquals(0, adapter.getItemViewType(3))
        assertThrows(RuntimeException::class.java) { adapter.getItemViewType(2) }

        val recycler = recyclerWith(adapter)
        adapter.setItems(arrayListOf(Dish("pasta")), animateFooter = false, animate = false)
        recycler.layOut()
        assertEquals("first", (recycler.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun onlyItemsSetToAnimateAnimateAndTheirDelaysAddUp() {
        val adapter = adapter()
        adapter.registerRenderer(TextRenderer(Dish::class) { it.name })
        val delays = mutableListOf<Long>()
        adapter.setAnimateDefault { _, delay ->
            delays += delay
            100L
        }
        val recycler = recyclerWith(adapter)

        adapter.setItems(arrayListOf(Dish("a"), Dish("b"), Dish("c")), animateFooter = true, animate = true)
        recycler.layOut()
        assertEquals(listOf(0L, 100L, 200L), delays)

        delays.clear()
        adapter.setItems(arrayListOf(Dish("a"), Dish("b")), animateFooter = true, animate = false)
        recycler.layOut()
        assertEquals(emptyList<Long>(), delays)
    }

    @Test
    fun aFurtherPageIsListedAfterTheItemsAlreadyShown() {
        val adapter = adapter()
        adapter.registerRenderer(TextRenderer(Dish::class) { it.name })
        val recycler = recyclerWith(adapter).apply { itemAnimator = null }
        adapter.setItems(arrayListOf(Dish("pasta"), Dish("soup")), animateFooter = false, animate = false)
        recycler.layOut()

        adapter.addItemsWithoutFooter(listOf(Dish("cake")))
        recycler.layOut()

        val shown = (0 until recycler.childCount).map { (recycler.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("pasta", "soup", "cake"), shown)
    }

    @Test
    fun attachingToAListWithoutLayoutManagerFails() {
        val recycler = RecyclerView(context)

        assertThrows(RuntimeException::class.java) { recycler.adapter = adapter() }
    }
}
