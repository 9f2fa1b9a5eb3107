/*
 * Same wiring as OrderStatusCardComponent, but getView returns OrderStatusCarouselViewV2; the
 * attach flag is true unless a caller passes false.
 */
package com.renretix.orderstatus.component

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent

class OrderStatusCardComponentV2(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : UiComponent<Component>(container, attachToRoot) {


    /**
     * The V2 view is built from the container's own context.
     */
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> =
        OrderStatusCarouselViewV2(container, attachToRoot, container.context)
}
