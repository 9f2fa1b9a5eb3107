/*
 * Renders a component's children side by side in a horizontal stack. After screen margins are
 * applied, each child is inflated through getComponent, sized to its column width from
 * DesignProperties, rendered and added. Square gap views separate neighbours. Children are built
 * only while the stack is empty, so later renderer calls keep the existing views.
 */
package com.renretix.home_bdui.view.components

import android.view.View
import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.core.backendframework.ui.view.DataBindingView
import com.renretix.home_bdui.R
import com.renretix.home_bdui.databinding.LayoutHorizontalStackBinding
import com.renretix.home_bdui.global.DesignProperties
import org.koin.core.component.inject

internal class HorizontalStackView(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : DataBindingView<Component, LayoutHorizontalStackBinding>(
    container,
    R.layout.layout_horizontal_stack,
    attachToRoot = attachToRoot
) {
    private val designProperties: DesignProperties by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * A child without config.column passes 0 to DesignProperties.getViewWidth.
     */
    private fun getViewWidth(component: Component): Int {
        val column = component.config.column ?: 0
            return designProperties.getViewWidth(column)
    }


    override fun renderer(component: Component) {
        super.renderer(component)

        val container = container
        val horizontalStackView = viewDataBinding.horizontalStackView
        val layoutStylePropertiesApplier = HorizontalStackDesignProperties(container,horizontalStackView)
        layoutStylePropertiesApplier.applyProperties(designProperties)

        // Guards against adding the children a second time when renderer runs again on the same
        // view.
        if (horizontalStackView.childCount == 0) {
            component.children
                .forEachIndexed { index, child ->
                    getComponent<Component>(child.componentType,
                        horizontalStackView, false).run {
                        // The child is inflated with attachToRoot false, so its root joins the
                        // stack only through the explicit addView below, after its width is set
                        // and it is rendered.
                        val root = this.view.root
                        root.layoutParams.width = getViewWidth(child)

                        render(child)

                        horizontalStackView.addView(root)
                        // gap view between children, none after the last one
                        if (index != component.children.size - 1){
                            // Each gap is a plain View whose width and height are both columnGapPx
                            // truncated to Int; three children give five views: child, gap, child,
                            // gap, child.
                            horizontalStackView.addView(View(horizontalStackView.context).apply {
                                layoutParams = ViewGroup.LayoutParams(
                                    designProperties.columnGapPx.toInt(),
                                    designProperties.columnGapPx.toInt())
                            })
                        }
                    }
                }
        }
    }

}
