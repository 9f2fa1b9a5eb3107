/*
 * Renders a component as a vertical LinearLayout stack, building one child view per child
 * component through getComponent, rendering it and appending its root in list order.
 */
package com.renretix.home_bdui.view.components

import android.view.ViewGroup
import android.widget.LinearLayout
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.view.DataBindingView
import com.renretix.home_bdui.databinding.LayoutVerticalStackBinding
import com.renretix.home_bdui.R

class VerticalStackView(container: ViewGroup, attachToRoot: Boolean = true) :
    DataBindingView<Component, LayoutVerticalStackBinding>(container, R.layout.layout_vertical_stack, attachToRoot = attachToRoot) {

    override fun renderer(component: Component) {
        super.renderer(component)
        val verticalStackView = viewDataBinding.verticalStackView
        verticalStackView.orientation = LinearLayout.VERTICAL
        // Children are built only while the stack is empty, so rendering this view again keeps the
        // views from the first pass instead of adding duplicates.
        if (verticalStackView.childCount == 0) {
            component.children.forEach { component ->
                val uiComponent =
                    getComponent<Component>(component.componentType, verticalStackView, false)
                val rootView = uiComponent.view.root
                // Each child spans the full stack width, whatever its own layout asked for.
                rootView.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                uiComponent.render(component)
                verticalStackView.addView(rootView)
            }
        }
    }
}
