/*
 * Serves each request by delegating to a ComponentFactory fetched from Koin under the
 * "alchemist_component_factory" qualifier. Views returned by the factory get the caller's async
 * flag.
 */
package com.renretix.alchemist.core.manager

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.data.ComponentType
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.factory.ComponentFactory
import com.renretix.di.core.PeyaKoinComponent
import org.koin.core.Koin
import org.koin.core.qualifier.named

class ComponentProviderImpl : ComponentProvider, PeyaKoinComponent {

    /**
     * The factory is looked up on every call rather than cached, so each request uses whatever
     * Koin resolves at that moment.
     */
    private fun factory(): ComponentFactory = getKoin().get(named("alchemist_component_factory"))

    override fun getView(
        type: ComponentType,
        container: ViewGroup,
        async: Boolean
    ): UIView<Component> {
        return factory().getView(type, container).apply {
            // The flag is written after the factory builds the view, so the caller's value is the
            // one the view keeps.
            this.async = async
        }
    }

    override fun getComponent(type: ComponentType, isLite: Boolean): BaseComponent<Component> {
        return factory().getComponent(type, isLite)
    }
}
