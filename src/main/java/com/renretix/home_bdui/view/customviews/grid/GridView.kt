/*
 * Lays out a component's children in a three-column GridLayout, with one child view per child
 * model. Each render clears the grid, then builds a component for each child based on its
 * componentType, renders it and adds its root view. Every cell gets equal row and column weight.
 * Only cells that are not in the last column get a right gap.
 */
package com.renretix.home_bdui.view.customviews.grid

import android.view.ViewGroup
import android.widget.GridLayout

import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.view.DataBindingView
import com.renretix.core.backendframework.ui.view.dpToPixels
import com.renretix.home_bdui.R
import com.renretix.home_bdui.databinding.LayoutGridBinding

class GridView(container: ViewGroup, attachToRoot: Boolean = true) : DataBindingView<Component, LayoutGridBinding>(container, layoutId = R.layout.layout_grid, attachToParent = attachToRoot) {

    override fun renderer(component: Component) = with(viewDataBinding) {
        // Clearing first lets a re-render replace the old cells instead of appending to them.
        rootContainer.removeAllViews()
        rootContainer.setColumnCount(COLUMNS_NUMBER)
        val quiltedComponents = component.children
        quiltedComponents.forEachIndexed { index, children ->
            val childrenIndex = index + 1
            val component = getComponent(children.componentType, rootContainer, false)
            val componentView = component.view
            val view = componentView.root
            component.render(children)
            rootContainer.addView(view)
            // UNDEFINED lets GridLayout place cells in order, and the weight of 1.0 makes them
            // share the width and height evenly.
            val layout = GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1.0f),
                    GridLayout.spec(GridLayout.UNDEFINED, 1.0f)
            )
            // Items in the last column get no right margin
            layout.setMargins(0, 0, if (childrenIndex % COLUMNS_NUMBER == 0) 0 else dpToPixels(SPACE_BETWEEN_COLUMNS, container.context).toInt(), 0)
            view.layoutParams = layout
        }
    }

    companion object {
        const val COLUMNS_NUMBER = 3
        const val SPACE_BETWEEN_COLUMNS = 15
    }
}
