/*
 * Registers the fenixStack component type. The name "fenixStack" maps to StackComponent as content
 * class and StackController as UI controller, while componentClazz keeps its
 * DefaultComponentController default.
 */
package com.renretix.alchemist_one.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.businesslogic.entities.ContentEntity
import com.renretix.alchemist_one.view.components.stack.StackComponent
import com.renretix.alchemist_one.view.components.stack.StackController
import kotlin.reflect.KClass

public enum class AlchemistOneTypes(
    override val nameType: String,
    override val componentClazz: KClass<out ComponentEntity>? = DefaultComponentController::class,
    override val contentClazz: KClass<out ContentEntity>? = null,
    override val componentUI: KClass<out BaseController<ComponentEntity>>
): ComponentType {
    FENIX_STACK(nameType = "fenixStack", contentClazz = StackComponent::class, componentUI = StackController::class),
}
