package com.renretix.alchemist.core.renderer

import android.view.View
import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.factory.ComponentFactory

/**
 * Implementation of the `ViewGroupRenderer` interface.
 *
 * This class is responsible for rendering components into a parent ViewGroup.
 * It uses the `ComponentFactory` to create the necessary views and components.
 */
class ViewGroupRendererImpl(
    private val componentFactory: ComponentFactory
) : ViewGroupRenderer {

    /**
     * Renders a component into a parent ViewGroup using UIView.
     *
     * @param component The component to be rendered.
     * @param parent The parent ViewGroup into which the component will be rendered.
     * @param attachToRoot If `true`, the rendered component will be added to the parent ViewGroup.
     * @param beforeAdd Optional callback invoked before the view is added to the parent ViewGroup.
     * @param afterAdd Optional callback invoked after the view is added to the parent ViewGroup.
     * @return the rendered [UIView]
     */
    override fun render(
        component: Component,
        parent: ViewGroup,
        attachToRoot: Boolean,
        beforeAdd: ((View) -> Unit)?,
        afterAdd: ((View) -> Unit)?
    ): UIView<Component> {
        parent.removeAllViews()
        // The view is created against the parent, but it is only added to it when `attachToRoot`
        // is true.
        val viewComponent = componentFactory.getView(component.componentType, parent)
        if (attachToRoot) {
            viewComponent.root.also { view ->
                beforeAdd?.invoke(view)
                parent.addView(view)
                afterAdd?.invoke(view)
            }
        }
        // The component is rendered after `afterAdd` runs; when `attachToRoot` is false, the
        // caller gets the rendered view and must add `root` itself.
        viewComponent.bind(component)
        return viewComponent
    }
}
