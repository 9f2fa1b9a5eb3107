package com.renretix.baseui.components.header

import android.app.Activity
import android.view.View
import androidx.appcompat.R as AppCompatR
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.renretix.baseui.R
import com.renretix.baseui.components.header.behavior.CollapsingAppBarLayoutBehavior
import com.renretix.baseui.databinding.LayoutCollapsableHeaderBinding
import com.renretix.baseui.models.ImageResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollapsingHeaderLayoutTest {

    private class Model : CollapsingHeaderUiModel("Pizza", ImageResource("", 0, 0))

    private class Header(activity: Activity) : CollapsingHeaderLayout<Model, CollapsingHeaderAction>(activity, null) {
        val events = mutableListOf<String>()

        init {
            binding = LayoutCollapsableHeaderBinding.inflate(layoutInflater, this, true)
        }

        override fun onCollapse() {
            super.onCollapse()
            events += "collapse"
        }

        override fun onExpand() {
            super.onExpand()
            events += "expand"
        }
    }

    private fun header(): Pair<Activity, Header> {
        val activity = Robolectric.buildActivity(Activity::class.java)
            .apply { get().setTheme(AppCompatR.style.Theme_AppCompat_Light) }.setup().get()
        val parent = CoordinatorLayout(activity)
        val header = Header(activity)
        parent.addView(header, CoordinatorLayout.LayoutParams(-1, -2))
        activity.setContentView(parent)
        return activity to header
    }

    private fun scrollFlags(header: Header) =
        (header.binding.collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags

    @Test
    fun aHeaderKeptFromExpandingCollapsesIgnoresScrollsAndTakesTheCollapsedStatusBar() {
        val (activity, header) = header()

        header.enableExpandedAppBar = false

        assertEquals(listOf("collapse"), header.events)
        assertEquals(ContextCompat.getColor(activity, R.color.white), activity.window.statusBarColor)
        assertEquals(0, scrollFlags(header) and AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP)
        val behavior = (header.layoutParams as CoordinatorLayout.LayoutParams).behavior as CollapsingAppBarLayoutBehavior
        val parent = header.parent as CoordinatorLayout
        val target = View(activity)
        assertFalse(behavior.onStartNestedScroll(parent, header, target, target, View.SCROLL_AXIS_VERTICAL, 0))
    }

    @Test
    fun anExpandableHeaderExpandsSnapsAndTakesTheExpandedStatusBar() {
        val (activity, header) = header()

        header.enableExpandedAppBar = true

        assertEquals("expand", header.events.last())
        assertEquals(ContextCompat.getColor(activity, R.color.transparent), activity.window.statusBarColor)
        assertTrue(scrollFlags(header) and AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP != 0)
    }
}
