package com.renretix.baseui

import android.widget.FrameLayout
import com.renretix.baseui.components.rendereradapter.FooterRenderer
import com.renretix.baseui.components.rendereradapter.FooterUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FooterRendererTest {

    private val parent = FrameLayout(RuntimeEnvironment.getApplication())

    @Test
    fun pagingFooterAsksForTheNextPageOnceAndShowsThePagingRow() {
        val renderer = FooterRenderer()
        var pagesRequested = 0
        val model = FooterUiModel().apply {
            pagingEnabled = true
            getPagingLayout = { R.layout.item_default_loading }
            loadMore = { pagesRequested++ }
        }
        val footer = renderer.createView(parent)

        renderer.render(footer, model, 0)
        renderer.render(footer, model, 0)

        assertEquals(1, pagesRequested)
        assertEquals(1, footer.childCount)
    }

    @Test
    fun errorFooterWinsOverPagingAndNeedsItsLayout() {
        val renderer = FooterRenderer()
        val model = FooterUiModel().apply {
            showError = true
            pagingEnabled = true
            loadMore = { throw AssertionError("an error footer asked for a page") }
        }
        val footer = renderer.createView(parent)
        try {
            renderer.render(footer, model, 0)
            throw AssertionError("an error footer without a layout was drawn")
        } catch (expected: RuntimeException) {
            assertEquals("ErrorLayout can not be null.", expected.message)
        }

        model.getErrorLayout = { R.layout.error_cell }
        renderer.render(footer, model, 0)
        assertTrue(footer.getChildAt(0) is android.widget.LinearLayout)
    }
}
