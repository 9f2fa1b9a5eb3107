/*
 * Ties a UiComponent over generic Component to its FreeCarouselViewV2: getView builds the view
 * with the container and attach flag it receives, and attaching defaults to true.
 */
package com.renretix.core.backendframework.ui.component.carousel

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent

class FreeCarouselComponentV2(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : UiComponent<Component>(container, attachToRoot) {
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> =
        FreeCarouselViewV2(container, attachToRoot)
}
