/*
 * Declares the one component type this module adds, as a ComponentType enum entry. LAZY_LOAD ties
 * the key "lazy_load_v2" to ContentEntity as its content class and to LazyLoadController as its
 * UI, and keeps DefaultComponentController::class for componentClazz. The "_v2" suffix is part of
 * the key.
 */
package com.renretix.home_bdui.components

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.businesslogic.entities.ContentEntity
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.DefaultComponentController
import com.renretix.home_bdui.components.lazyload.LazyLoadController
import kotlin.reflect.KClass

internal enum class HomeAlchemistOneComponentTypes(
    override val nameType: String,
    override val componentClazz: KClass<out ComponentEntity> = DefaultComponentController::class,
    override val contentClazz: KClass<out ContentEntity>? = null,
    override val componentUI: KClass<out BaseController<ComponentEntity>>,
) : ComponentType {
    LAZY_LOAD(
        nameType = "lazy_load_v2",
        contentClazz = ContentEntity::class,
        componentUI = LazyLoadController::class
    )
}
