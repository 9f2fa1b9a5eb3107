/*
 * Gets a UiComponent from Koin by a qualifier derived from the component type, passing the
 * container and the attach flag as definition parameters. If that lookup throws, it resolves the
 * UNKNOWN component instead.
 */
package com.renretix.core.backendframework.ui.factory

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.entities.domain.ComponentType
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.core.extensions.componentNamed
import com.renretix.di.core.PeyaKoinComponent
import org.koin.core.parameter.parametersOf

class UiComponentFactoryImpl :
    UiComponentFactory,
    PeyaKoinComponent {

    /**
     * Both casts are unchecked, and generics are erased at runtime. A mismatch between C and the
     * registered component's model type shows up later, where the model is used. If the UNKNOWN
     * lookup also throws, that exception reaches the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <C : Component> createComponent(type: ComponentType, container: ViewGroup, attachToRoot: Boolean): UiComponent<C> {
        return try {
            getKoin().get(UiComponent::class, componentNamed(type)) {
                parametersOf(container, attachToRoot)
            } as UiComponent<C>
        } catch (e: Exception) {
            e.printStackTrace()
            // Fall back to the placeholder component when no definition resolves for the type
            getKoin().get(UiComponent::class, componentNamed(ComponentType.UNKNOWN)) {
                parametersOf(container, attachToRoot)
            } as UiComponent<C>
        }
    }
}
