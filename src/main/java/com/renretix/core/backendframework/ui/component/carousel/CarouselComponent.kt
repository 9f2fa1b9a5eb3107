/*
 * Pairs the component model with a CarouselView, which the base class builds through getView and
 * then renders each state into.
 */
package com.renretix.core.backendframework.ui.component.carousel

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent

open class CarouselComponent(container: ViewGroup, attachToRoot: Boolean = true) :
    UiComponent<Component>(container, attachToRoot) {
    /**
     * Called from the base constructor, before this subclass's own initialization has run.
     */
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return CarouselView(container, attachToRoot)
    }
}
