package com.renretix.baseui.deprecated.pager

import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PagedAdapterTest {

    /** One paging cell (a null item), the way the order history's list ends. */
    private class OneCellAdapter : PagedAdapter<PagedViewHolder<PagedViewModel>, PagedViewModel>() {
        override fun getPagingCell(): Int = 0
        override fun getItem(position: Int): PagedViewModel? = null
        fun start(callback: PagingCallback) = initItems(mutableListOf<PagedViewModel?>(null) as MutableList<PagedViewModel>, callback)
    }

    private class Changes : RecyclerView.AdapterDataObserver() {
        var changed = 0
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { changed++ }
    }

    @Test
    fun `the paging cell asking for its page while bound is laid out without a redraw`() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = OneCellAdapter()
        var asked = 0
        // As the orders' presenter does when the cell asks: it loads the next page and shows the paging cell again.
        adapter.start { asked++; adapter.setLastCellState(PagedCellState.PAGING) }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            layoutParams = FrameLayout.LayoutParams(320, 480)
        }
        list.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY))
        list.layout(0, 0, 320, 480)

        assertEquals(1, asked)
        assertEquals(View.VISIBLE, list.getChildAt(0).visibility)
    }

    @Test
    fun `a new state of the paging cell redraws it`() {
        val adapter = OneCellAdapter()
        val changes = Changes().also { adapter.registerAdapterDataObserver(it) }
        adapter.start { }

        adapter.setLastCellState(PagedCellState.PAGING)
        assertEquals(0, changes.changed)
        adapter.setLastCellState(PagedCellState.ERROR)
        assertEquals(1, changes.changed)
        assertEquals(PagedCellState.ERROR, adapter.lastCellState)
    }
}
