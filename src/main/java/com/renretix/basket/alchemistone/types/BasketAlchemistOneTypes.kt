package com.renretix.basket.alchemistone.types

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.businesslogic.entities.ContentEntity
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.DefaultComponentController
import com.renretix.basket.alchemistone.component.basketvendoritemrow.BasketVendorItemRowController
import com.renretix.basket.alchemistone.component.basketvendoritemrow.dto.BasketVendorItemRow
import kotlin.reflect.KClass

/**
 * Each entry must supply a nameType and a controller; without a contentClazz the content class is
 * null.
 */
@Suppress("TooManyFunctions")
/**
 * The enum that has the basket types of the alchemistOne
 *
 * @property nameType The name of the type
 * @property componentClazz The kotlin.reflect.KClass of the component entity
 * @property contentClazz The kotlin.reflect.KClass of the content entity
 * @property componentUI The kotlin.reflect.KClass of the component's controller
 */
public enum class BasketAlchemistOneTypes(
    override val nameType: String,
    override val componentClazz: KClass<out ComponentEntity>? = DefaultComponentController::class,
    override val contentClazz: KClass<out ContentEntity>? = null,
    override val componentUI: KClass<out BaseController<ComponentEntity>>
) : ComponentType {

    /**
     * The basket vendor item row type
     */
    BASKET_VENDOR_ITEM_ROW(
        nameType = "basket_vendor_item_row",
        contentClazz = BasketVendorItemRow::class,
        componentUI = BasketVendorItemRowController::class
    ),
}
