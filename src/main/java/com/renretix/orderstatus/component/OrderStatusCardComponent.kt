/*
 * Supplies OrderStatusCarouselView as the view for a Component-typed UiComponent, and hands the
 * container and attach flag from the constructor to the base class.
 */
package com.renretix.orderstatus.component

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent

class OrderStatusCardComponent(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : UiComponent<Component>(container, attachToRoot) {


    /**
     * The view is built from the container's own context.
     */
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> =
        OrderStatusCarouselView(container, attachToRoot, container.context)
}
