package com.renretix.alchemist.core.renderer

import android.view.View
import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView

/**
 * A renderer that renders components into a ViewGroup using UIView.
 * This renderer is useful for rendering components into a parent ViewGroup.
 */
interface ViewGroupRenderer {
    /**
     * Renders a component into a parent ViewGroup using UIViews.
     *
     * @param component The component to be rendered.
     * @param parent The parent ViewGroup into which the component will be rendered.
     * @param attachToRoot If `true`, the rendered component will be added to the parent ViewGroup.
     * @param beforeAdd Optional callback invoked before the view is added to the parent ViewGroup.
     * @param afterAdd Optional callback invoked after the view is added to the parent ViewGroup.
     * @return the rendered [UIView]
     */
    fun render(
        component: Component,
        parent: ViewGroup,
        attachToRoot: Boolean = true,
        beforeAdd: ((View) -> Unit)? = null,
        afterAdd: ((View) -> Unit)? = null
    ): UIView<Component>
}
