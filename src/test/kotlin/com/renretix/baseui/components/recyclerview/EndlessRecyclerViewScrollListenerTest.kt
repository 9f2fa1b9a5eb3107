package com.renretix.baseui.components.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The shop reviews page asks for its next page when the information screen's scroll view reaches
 * its end, and not again until that page has arrived.
 */
@RunWith(RobolectricTestRunner::class)
class EndlessRecyclerViewScrollListenerTest {

    private val context = RuntimeEnvironment.getApplication()

    private class CountAdapter(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = count
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    private lateinit var scrollView: NestedScrollView
    private lateinit var reviews: CountAdapter
    private lateinit var listener: EndlessRecyclerViewScrollListener
    private var pagesAsked = 0

    @Before
    fun setUp() {
        // A 100 px window over 300 px of content: the end is reached at scrollY 200.
        scrollView = NestedScrollView(context).apply {
            // The scroll view measures its content unbounded, so the content's height is its minimum.
            addView(View(context).apply { minimumHeight = 300 })
            measure(
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
            )
        }
        val layoutManager = LinearLayoutManager(context)
        reviews = CountAdapter(10)
        RecyclerView(context).apply {
            this.layoutManager = layoutManager
            adapter = reviews
        }
        listener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore() {
                pagesAsked++
            }
        }
    }

    private fun scroll(from: Int, to: Int) = listener.onScrollChange(scrollView, 0, to, 0, from)

    @Test
    fun reachingTheEndAsksForTheNextPage() {
        scroll(150, 200)

        assertEquals(1, pagesAsked)
    }

    @Test
    fun noOtherPageIsAskedWhileTheAskedOneHasNotArrived() {
        scroll(150, 200)
        scroll(180, 220)

        assertEquals(1, pagesAsked)
    }

    @Test
    fun oncePageArrivedTheEndAsksForTheFollowingOne() {
        scroll(150, 200)
        reviews.count = 20

        scroll(180, 220)

        assertEquals(2, pagesAsked)
    }

    @Test
    fun scrollingShortOfTheEndOrUpwardsAsksNothing() {
        scroll(50, 120)
        scroll(250, 210)

        assertEquals(0, pagesAsked)
    }
}
