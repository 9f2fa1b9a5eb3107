package com.renretix.alchemist_one.businesslogic.entities

import com.renretix.alchemist_one.view.BaseController
import kotlin.reflect.KClass

/**
 * A server component type of a screen's registry (written from the registries that implement it):
 * the [nameType] the server sends, the entity class the component is built as, the class its
 * content is read into (null: none) and the controller class that draws it.
 */
interface ComponentType {
    val nameType: String
    val componentClazz: KClass<out ComponentEntity>?
    val contentClazz: KClass<out ContentEntity>?
    val componentUI: KClass<out BaseController<ComponentEntity>>
}
