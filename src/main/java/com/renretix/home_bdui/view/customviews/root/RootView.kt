/*
 * Renders a root component by building one child UI component for each entry of its children list,
 * in list order, and stacking their views inside rootContainer.
 */
package com.renretix.home_bdui.view.customviews.root

import android.view.ViewGroup

import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.view.DataBindingView
import com.renretix.home_bdui.R
import com.renretix.home_bdui.databinding.LayoutRootBinding

class RootView(container: ViewGroup, attachToRoot: Boolean = true) : DataBindingView<Component, LayoutRootBinding>(
    container, R.layout.layout_root, null, attachToRoot
) {
    override fun renderer(component: Component) {
        for (child in component.children) {
            val type =
                child.componentType
            // Passing false leaves attaching to the addView call below, which runs only after the
            // child has been rendered, so each view joins the container with its content already
            // bound.
            val uiComponent = getComponent(
                type,
                viewDataBinding.rootContainer,
                false
            )
            val root = uiComponent.getView().root
            uiComponent.render(child)
            viewDataBinding.rootContainer.addView(root)
        }
    }
}
