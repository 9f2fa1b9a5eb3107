package com.renretix.core.backendframework.ui.component.carousel

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent

/**
 * A [UiComponent] representing a Free Carousel.
 *
 * A Free Carousel shows its child [Component]s in a horizontal list.
 *
 * @property container The container [ViewGroup] for the Free Carousel view.
 * @property attachToRoot Whether or not the [UIView] of this component should be attached to the [container].
 * Default is true.
 **/
class FreeCarouselComponent(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : UiComponent<Component>(container, attachToRoot) {

    /**
     * Builds the view that does the rendering; the spacing between items is set up there.
     */
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> =
        FreeCarouselView(container, attachToRoot)
}
