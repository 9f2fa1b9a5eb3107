/*
 * Grid view behind VerticalsComponentV2, with the same logic as VerticalsFlexView. Each render
 * empties the grid, creates a detached child component for every child, sizes the child from the
 * screen width and density, renders it and then appends its root. Sizes are applied to the child
 * before render(child) runs.
 */
package com.renretix.home_bdui.view.customviews.verticals

import android.annotation.SuppressLint
import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.core.backendframework.ui.view.DataBindingView
import com.renretix.home_bdui.R
import com.renretix.home_bdui.databinding.LayoutVerticalGridBinding

@StabilityInferred(parameters = 0)
class VerticalsFlexViewV2(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : DataBindingView<Component, LayoutVerticalGridBinding>(
    container = container,
    layoutId = R.layout.layout_vertical_grid,
    attachToRoot = attachToRoot
) {
    companion object {
        const val COLUMNS_NUMBER: Int = 3
        const val VERTICAL_MARGIN: Int = 12
        const val HORIZONTAL_MARGIN: Int = 32
    }

    private fun calculateScreenWidth(): Int? = container.context?.resources?.displayMetrics?.widthPixels

    private fun calculateAvailableWidth(screenWidth: Int): Float {
        return screenWidth - dpToPixels(HORIZONTAL_MARGIN, container.context)
    }

    /**
     * Worked case: 720 px wide at 320 dpi gives a margin of 32 * 2 = 64 px, so (720 - 64) / 3 =
     * 218.67 and the item width is 218 px.
     */
    private fun calculateItemWidth(): Int? {
        val screenWidth = calculateScreenWidth() ?: return null
        val availableWidth = calculateAvailableWidth(screenWidth)
        return (availableWidth / COLUMNS_NUMBER).toInt()
    }

    /**
     * Truncated to Int, so 31.5 px becomes 31.
     */
    private fun calculateVerticalMargin(): Int? {
        val context = container.context ?: return null
        return dpToPixels(VERTICAL_MARGIN, context).toInt()
    }

    /**
     * The factor is densityDpi / 160 in float division, so 420 dpi gives 2.625 and 12 dp becomes
     * 31.5 px.
     */
    fun dpToPixels(dp: Int, context: Context): Float
        = dp.toFloat() * (context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())

    @SuppressLint("ResourceAsColor")
    override fun renderer(component: Component) {
        viewDataBinding.verticalsGrid.removeAllViews()
        component.children.forEach { child ->
            val component: UiComponent<Component> =
                getComponent(
                    child.componentType, viewDataBinding.verticalsGrid, false
                )
            val childView = component.view.root

            // Both values are recomputed on every iteration from the current context.
            val fullWidth = calculateItemWidth()
            val fullMargin = calculateVerticalMargin()

            // When either value is null, sizing is skipped and the child renders with its own
            // dimensions; a square item plus the vertical margin gives the cell height.
            if (fullWidth != null && fullMargin != null)
                child
                    .changeWidth(fullWidth)
                    .changeHeight(fullWidth + fullMargin)

            component.render(child)
            // Attached after render, into a grid emptied at the start of this call.
            viewDataBinding.verticalsGrid.addView(childView)
        }
    }
}
