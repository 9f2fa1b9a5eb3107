/*
 * Declares the ad component as a ComponentType entry, pairing its type name with the image content
 * class and the controller that draws it.
 */
package com.renretix.ads.alchemist

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.businesslogic.entities.ContentEntity
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.DefaultComponentController
import kotlin.reflect.KClass

enum class AdComponentType(
    override val nameType: String,
    override val componentClazz: KClass<out ComponentEntity> = DefaultComponentController::class,
    override val contentClazz: KClass<out ContentEntity>? = null,
    override val componentUI: KClass<out BaseController<ComponentEntity>>,
) : ComponentType {
    /**
     * AD is the only constant, so values() yields just this entry; it leaves componentClazz at its
     * default.
     */
    AD(
        nameType = "ad_tech",
        contentClazz = AdImageContent::class,
        componentUI = AdComponentController::class,
    ),
}
