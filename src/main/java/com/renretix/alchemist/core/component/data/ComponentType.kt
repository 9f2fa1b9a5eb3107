package com.renretix.alchemist.core.component.data

import com.renretix.alchemist.core.ServerType
import kotlin.reflect.KClass

/**
 * [ComponentType] represents the type of a component in the user interface. Each type has a name.
 * A [ComponentType] holds a [componentClazz] that represents the concrete implementation of the component.
 *
 * A component type can be associated with some [contentClazz] that represents the specific implementation of the content.
 *
 * A component type can also be associated with some [styleClazz] that represents the specific implementation of the style.
 *
 *
 * @property nameType The name of the component type.
 * @property contentClazz The concrete implementation of the content, [Content], of the component type.
 * @property styleClazz The concrete implementation of the style, [Style], of the component type.
 *
 * @see Content
 * @see com.renretix.alchemist.core.component.data.Component
 * @see com.renretix.alchemist.core.component.data.Style
 */
interface ComponentType {
    /**
     * Type name used to identify the component type.
     */
    val nameType: String
    val componentClazz: KClass<out Component>
    /**
     * Null when the type declares no specific content class.
     */
    val contentClazz: KClass<out Content>?
    val styleClazz: KClass<out Style>?

    companion object {
        // Sentinel id for components whose type is unknown.
        const val UNKNOWN_ID = -1L

        // Fallback type for names that are not recognised.
        val UNKNOWN = ServerType("unknown")
    }
}
