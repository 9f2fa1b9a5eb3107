/*
 * Resolves the UI view and the component for a ComponentType from Koin, using qualifiers built
 * from the type. If resolution throws, it prints the stack trace and resolves the matching UNKNOWN
 * registration instead. The fallbacks also receive the debug flag from AppProperties.
 */
package com.renretix.alchemist.core.factory.impl

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.data.ComponentType
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.ui.view.AlchemistLiteTypes
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.factory.ComponentFactory
import com.renretix.alchemist.core.koin.namedComponent as componentQualifier
import com.renretix.alchemist.core.koin.namedView as viewQualifier
import com.renretix.commons.properties.AppProperties
import com.renretix.di.core.PeyaKoinComponent
import org.koin.core.parameter.parametersOf

class ComponentFactoryImpl(private val appProperties: AppProperties) : ComponentFactory, PeyaKoinComponent {

    override fun getView(type: ComponentType, container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> =
        try {
            // The type's view definition gets the container and attachToRoot as its parameters.
            getKoin().get<UIView<ComponentData>>(viewQualifier(type)) { parametersOf(container, attachToRoot) }
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback uses its own parameter order: debug flag, container, then attachToRoot
            // forced to false whatever the caller passed. An exception thrown here is not caught.
            getKoin().get(viewQualifier(ComponentType.UNKNOWN)) {
                parametersOf(appProperties.isAppDebug(), container, false)
            }
        }

    override fun getComponent(type: ComponentType, isLite: Boolean): BaseComponent<ComponentData> =
        try {
            // No parameters are passed to the type's own component definition; only the fallback
            // below gets any.
            getKoin().get(componentQualifier(type))
        } catch (e: Exception) {
            e.printStackTrace()
            // isLite picks the fallback: true resolves AlchemistLiteTypes.UNKNOWN_LITE and false
            // resolves ComponentType.UNKNOWN. Both receive the debug flag.
            getKoin().get(
                componentQualifier(if (isLite) AlchemistLiteTypes.UNKNOWN_LITE else ComponentType.UNKNOWN)
            ) {
                parametersOf(appProperties.isAppDebug())
            }
        }
}
