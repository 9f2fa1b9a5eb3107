package com.renretix.alchemist_one.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.businesslogic.entities.ContentEntity
import com.renretix.alchemist_one.businesslogic.entities.UnknownContentEntity
import com.renretix.alchemist_one.view.components.emptycomponent.EmptyComponentController
import kotlin.reflect.KClass

/**
 * Each entry must supply a nameType; every other property has a default, so an entry can be
 * declared with its name alone.
 */
@Suppress("TooManyFunctions")
/**
* Enum that represents the unknown type
*
* @property nameType The name of the type
* @property contentClazz The [kotlin.reflect.KClass] of the content entity
* @property componentClazz The [kotlin.reflect.KClass] of the component entity
* @property componentUI The [kotlin.reflect.KClass] of the component's UI
*
*/
public enum class EmptyType(
    override val nameType: String,
    override val contentClazz: KClass<out ContentEntity>? = UnknownContentEntity::class,
    override val componentClazz: KClass<out ComponentEntity>? = DefaultComponentController::class,
    override val componentUI: KClass<out BaseController<ComponentEntity>> = EmptyComponentController::class
) : ComponentType {

    /**
     * Represents the unknown type
     */
    UNKNOWN(nameType = "unknown"),
}
