/*
 * Pairs the component model with a CarouselViewV2, which the base class builds through getView and
 * renders each new state into.
 */
package com.renretix.core.backendframework.ui.component.carousel

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent

open class CarouselComponentV2(container: ViewGroup, attachToRoot: Boolean = true) :
    UiComponent<Component>(container, attachToRoot) {
    /**
     * Invoked while the base class initializes its view field, so it cannot depend on any state of
     * this subclass.
     */
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return CarouselViewV2(container, attachToRoot)
    }
}
