/*
 * Pairs a UiComponent over generic Component with a FreeCarouselWithoutSpacesView; getView passes
 * on the container and attach flag it receives, and the constructor defaults attaching to true.
 */
package com.renretix.core.backendframework.ui.component.carousel

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent

class FreeCarouselWithoutSpacesComponent(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : UiComponent<Component>(container, attachToRoot) {
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> =
        FreeCarouselWithoutSpacesView(container, attachToRoot)
}
