/*
 * Enumerates lite component types as ComponentType entries; each gives a type name plus component,
 * content and style classes, defaulting to AlchemistLiteComponent, no content class and
 * BasicStyle.
 */
package com.renretix.alchemist.ui.view

import com.renretix.alchemist.core.component.data.BasicStyle
import com.renretix.alchemist.core.component.data.ComponentContent
import com.renretix.alchemist.core.component.data.ComponentStyle
import com.renretix.alchemist.core.component.data.ComponentType
import com.renretix.alchemist.lite.model.BEComponent
import com.renretix.alchemist.lite.model.AlchemistLiteComponent
import kotlin.reflect.KClass

enum class AlchemistLiteTypes(
    override val nameType: String,
    override val componentClazz: KClass<out BEComponent> = AlchemistLiteComponent::class,
    override val contentClazz: KClass<out ComponentContent>? = null,
    override val styleClazz: KClass<out ComponentStyle> = BasicStyle::class
) : ComponentType {
    /**
     * The only entry; it sets just its name, so it takes every default.
     */
    UNKNOWN_LITE(nameType = "unknown_lite")
}
