package com.renretix.alchemist.core.renderer

import android.view.View
import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.factory.ComponentFactory

/**
 * Implementation of the `ComponentViewGroupRenderer` interface.
 *
 * This class is responsible for rendering components into a parent ViewGroup using the BaseComponent.
 * It leverages the [ComponentFactory] to create the necessary components and their associated views.
 */
class ComponentViewGroupRendererImpl(
    private val componentFactory: ComponentFactory
) : ComponentViewGroupRenderer {

    /**
     * Renders a component into a parent ViewGroup using BaseComponent.
     *
     * @param component The component to be rendered.
     * @param parent The parent ViewGroup into which the component will be rendered.
     * @param attachToRoot If `true`, the rendered component will be added to the parent ViewGroup.
     * @param beforeAdd Optional callback invoked before the view is added to the parent ViewGroup.
     * @param afterAdd Optional callback invoked after the view is added to the parent ViewGroup.
     */
    override fun render(
        component: Component,
        parent: ViewGroup,
        attachToRoot: Boolean,
        beforeAdd: ((View) -> Unit)?,
        afterAdd: ((View) -> Unit)?
    ): BaseComponent<Component> {
        // Any previous content is cleared first, so the parent shows at most this one component,
        // even when `attachToRoot` is false.
        parent.removeAllViews()
        val baseComponent = componentFactory.getComponent(component.componentType)
        // The view must exist before `initState`, which may bind state into it.
        baseComponent.createAndAttachView(parent)
        // State is initialised before the view is attached, so `beforeAdd` sees a view that is
        // already populated.
        baseComponent.renderer(component)
        if (attachToRoot) {
            // When `attachToRoot` is false, the caller gets the built component and must add
            // `view.root` itself.
            baseComponent.view.root.also { view ->
                beforeAdd?.invoke(view)
                parent.addView(view)
                afterAdd?.invoke(view)
            }
        }
        return baseComponent
    }
}
