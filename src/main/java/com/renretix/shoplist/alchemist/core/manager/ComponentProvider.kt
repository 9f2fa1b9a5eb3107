/*
 * Gives any Koin-aware class default methods to build components and views. Each call looks up the
 * ComponentFactory bound under a fixed name and passes the type, container and attach flag on to
 * it.
 */
package com.renretix.shoplist.alchemist.core.manager

import android.view.ViewGroup
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.shoplist.alchemist.core.component.BaseComponent
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.component.data.ComponentType
import com.renretix.shoplist.alchemist.core.component.view.UIView
import com.renretix.shoplist.alchemist.core.factory.ComponentFactory
import org.koin.core.qualifier.named

interface ComponentProvider : PeyaKoinComponent {

    /**
     * The factory is looked up again on every call, since an interface holds no state, so that
     * named binding must be declared in Koin before first use.
     */
    fun factory(): ComponentFactory =
        get<ComponentFactory>(named("alchemist_component_factory"))

    fun getComponent(component: ComponentType, container: ViewGroup, attach: Boolean = false)
            : BaseComponent<Component> = factory().getComponent(component, container, attach)

    fun getView(
        component: ComponentType,
        container: ViewGroup,
        attach: Boolean = false,
        async: Boolean = true
    ): UIView<Component> {
        val view = factory().getView(component, container, attach)
        // async defaults to true, and it is set after the factory returns, so it replaces whatever
        // value the factory gave the view.
        view.async = async
        return view
    }

}
