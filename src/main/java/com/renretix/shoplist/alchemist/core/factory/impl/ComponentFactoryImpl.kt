/*
 * Creates UI components and views through Koin, looking each up by a string qualifier built from
 * its ComponentType and passing the container ViewGroup and the attachToRoot flag to the
 * definition. getComponent and getView follow the same path. Each tries the requested type's
 * qualifier first. On any exception it tries the UNKNOWN type's qualifier instead. That second
 * lookup has no catch, so if nothing is registered for UNKNOWN, its exception goes up to the
 * caller.
 */
package com.renretix.shoplist.alchemist.core.factory.impl

import android.view.ViewGroup

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.shoplist.alchemist.core.component.BaseComponent
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.component.data.ComponentType
import com.renretix.shoplist.alchemist.core.component.view.UIView
import com.renretix.shoplist.alchemist.core.factory.ComponentFactory
import com.renretix.shoplist.alchemist.core.koin.namedComponent
import com.renretix.shoplist.alchemist.core.koin.namedView

import org.koin.core.parameter.parametersOf

class ComponentFactoryImpl : ComponentFactory, PeyaKoinComponent {

    /**
     * The lookup key comes from namedComponent, so a type whose nameType is "list" resolves
     * "c_list". Both a missing definition and a definition that throws while building end up in
     * the catch.
     */
    override fun getComponent(type: ComponentType, container: ViewGroup, attachToRoot: Boolean): BaseComponent<Component> {
        val component = try {
            getKoin().get<BaseComponent<Component>>(namedComponent(type)) {
                // The definition receives the container and the caller's attachToRoot flag.
                parametersOf(container, attachToRoot)
            }
        } catch (e: Exception) {
            // The error is only printed and not rethrown, so the caller cannot tell that the
            // UNKNOWN component was returned in place of the requested one.
            e.printStackTrace()
            // Falls back to the component registered for the UNKNOWN type
            getKoin().get<BaseComponent<Component>>(namedComponent(ComponentType.UNKNOWN)) {
                parametersOf(container, attachToRoot)
            }
        }
        return component
    }

    /**
     * Uses namedView, so a type's view is registered and resolved separately from its component.
     */
    override fun getView(type: ComponentType, container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        val component = try {
            getKoin().get<UIView<Component>>(namedView(type)) {
                parametersOf(container, attachToRoot)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Falls back to the view registered for the UNKNOWN type
            getKoin().get<UIView<Component>>(namedView(ComponentType.UNKNOWN)) {
                parametersOf(container, attachToRoot)
            }
        }
        return component
    }
}
