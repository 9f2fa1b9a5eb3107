/*
 * Fills a vertical LinearLayout from a list of components. Each call clears the previous children
 * and hides the layout when the list is empty. For every component, in list order, it gets a UI
 * component for the component's type from ComponentBuilder, renders it and adds its root view.
 */
package com.renretix.core.backendframework.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.entities.domain.ComponentType
import com.renretix.core.backendframework.ui.component.ComponentBuilder
import com.renretix.core.backendframework.ui.component.UiComponent

/**
 * Vertical container that renders a list of backend components one below the other.
 */
class StackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ComponentBuilder {

    init {
        initComponent()
    }

    private fun cleanView(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
        // Removing all children makes setComponents replace the stack's contents rather than
        // append to them.
        removeAllViews()
    }

    private fun initComponent() {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setComponents(components: List<Component>) {
        // An empty list leaves the stack GONE with no children. Any non-empty list makes it
        // VISIBLE again.
        cleanView(components.isNotEmpty())
        components.forEach { component ->
            val uiComponent: UiComponent<Component> = getComponent(component.componentType, this, false)
            uiComponent.render(component)
            // Added only after render, so the component's size and content are set before it joins
            // the layout.
            addView(uiComponent.view.root)
        }
    }
}
