package com.renretix.core.backendframework.ui.component

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.entities.domain.ComponentType
import com.renretix.core.backendframework.ui.factory.UiComponentFactory
import com.renretix.di.core.PeyaKoinComponent

/**
 * A built component has the view as a [UIView<C>] received via param and the its logic to manage this view.
 *
 * This logic is connected to the view using [ComponentViewModelAccessor] created receiving a [UIView<C>]
 *
 * The methods to implement are where the view is rendered and the render of a component.
 *
 * UI Logic must be based on this class to create the different components
 *
 */
interface ComponentBuilder : PeyaKoinComponent {
    /**
     * Invoked to built an UI BackendFrameworkComponent
     *
     * @param component the component model received
     * @param container the container for the view
     * @param attach whether the created view is attached to the container
     * @return the UI BackendFrameworkComponent
     */
    @Suppress("UNCHECKED_CAST")
    fun <C : Component> getComponent(
        component: ComponentType,
        container: ViewGroup,
        attach: Boolean
    ): UiComponent<C> {
        // The factory is resolved from the Koin root scope on every call, so it must be registered
        // there; the unchecked cast to UiComponent<C> is only as correct as the caller's choice of
        // C for this component type.
        return getKoin().get<UiComponentFactory>().createComponent<C>(
            component,
            container,
            attach
        )
    }
}
