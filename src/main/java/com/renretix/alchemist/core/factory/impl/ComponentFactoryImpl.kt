package com.renretix.alchemist.core.factory.impl

import android.view.ViewGroup
import androidx.activity.componentQualifier
import androidx.activity.viewQualifier
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.data.ComponentType
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.ui.view.AlchemistLiteTypes
import properties.AppProperties
import factory.ComponentFactory
import com.renretix.alchemist.core.component.BaseComponent
import di.WithKoin
import org.koin.core.parameter.parametersOf

class ComponentFactoryImpl(private val appProperties: AppProperties) : ComponentFactory, WithKoin {

    /**
     * Resolves the view bound under the type's qualifier; any resolution failure falls back to the
     * fallback type's view, so this never throws for an unregistered type.
     */
    override fun getView(type: ComponentType, container: ViewGroup?, attachToRoot: Boolean): UIView<ComponentData> =
        try {
            getKoin().get<UIView<ComponentData>>(viewQualifier(type)) { parametersOf(container, attachToRoot) }
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback is built with the preferred theme as an extra parameter and always with
            // attachToRoot false, whatever the caller asked for.
            getKoin().get(viewQualifier(ComponentType.fallbackType())) {
                parametersOf(appProperties.preferredTheme(), container, false)
            }
        }

    /**
     * The lite flag only matters on failure: it picks the lite unknown component instead of the
     * general fallback type.
     */
    override fun getComponent(type: ComponentType, lite: Boolean): BaseComponent<ComponentData> =
        try {
            getKoin().get(componentQualifier(type))
        } catch (e: Exception) {
            e.printStackTrace()
            getKoin().get(
                componentQualifier(if (lite) AlchemistLiteTypes.UNKNOWN_LITE else ComponentType.fallbackType())
            ) {
                parametersOf(appProperties.preferredTheme())
            }
        }
}
