/*
 * Sets up a horizontal RecyclerView from a HorizontalListContent. It adds optional screen margins,
 * a horizontal layout manager that forces each item to the width for content.childSize, and one
 * gap decoration. For STEPPED scrolling it also adds page snapping. Repeated calls on the same
 * RecyclerView are guarded, so the decoration and the snapping are added only once.
 */
package com.renretix.home_bdui.view.components

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.renretix.core.backendframework.ui.component.carousel.HorizontalSpaceItemDecoration
import com.renretix.home_bdui.global.DesignHelper
import com.renretix.home_bdui.global.DesignProperties
import com.renretix.home_bdui.global.ScrollSettings
import com.renretix.home_bdui.services.dtos.HorizontalListContent

internal class HorizontalListDesignProperties(
    private val container: ViewGroup,
    private val title: TextView,
    private val recyclerView: RecyclerView,
    private val content: HorizontalListContent
) : ViewDesignProperties {
    /**
     * Lazy, so a PagerSnapHelper is built only when stepped scrolling is requested.
     */
    private val snapHelper: SnapHelper by lazy { PagerSnapHelper() }

    override fun applyProperties(designProperties: DesignProperties) {
        if (DesignHelper.isChildOfRootContainer(container)) {
            designProperties.setScreenMargin(title, recyclerView)
        }

        val layoutManager = object : LinearLayoutManager(
            recyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        ) {
            // Used as a hook: whenever RecyclerView checks a child's params, the width is
            // overwritten with getViewWidth(content.childSize), and returning true keeps those
            // params instead of having new ones generated.
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                lp?.let { layoutParams ->
                    layoutParams.width = designProperties.getViewWidth(content.childSize)
                }

                return true
            }
        }
        recyclerView.layoutManager = layoutManager

        // Any existing decoration skips this step, so repeated calls don't stack extra gaps
        // between items.
        if (recyclerView.itemDecorationCount <= 0) {
            recyclerView.addItemDecoration(
                HorizontalSpaceItemDecoration(designProperties.columnGapPx.toInt())
            )
        }

        // SnapHelper.attachToRecyclerView throws if another fling listener is already set, so a
        // listener left by an earlier call blocks a second attach.
        if (content.scrollType == ScrollSettings.STEPPED && recyclerView.onFlingListener == null) {
            snapHelper.attachToRecyclerView(recyclerView)
        }
    }
}
