package com.renretix.shoplist.services.dtos.shoplist.component

import com.renretix.alchemist.core.component.data.ComponentContent
import com.renretix.alchemist.core.component.data.ComponentStyle
import com.renretix.alchemist.core.component.data.ComponentType
import com.renretix.alchemist.core.model.AlchemistComponent
import com.renretix.alchemist.core.model.NetworkComponent
import com.renretix.shoplist.view.component.empty.Message
import kotlin.reflect.KClass

/**
 * Maps each server component name to the classes used to parse it; components default to
 * AlchemistComponent with no parsed content or style.
 */
enum class ShopListTypes(
    override val nameType: String,
    override val componentClazz: KClass<out NetworkComponent> = AlchemistComponent::class,
    override val contentClazz: KClass<out ComponentContent>? = null,
    override val styleClazz: KClass<out ComponentStyle>? = null
) : ComponentType {

    /**
     * The wire name is "empty2", not "empty", so the enum constant name cannot be used for
     * matching.
     */
    EMPTY(nameType = "empty2", contentClazz = Message::class),
    PICKUP(nameType = "pickup"),
    /**
     * Matches the "list2" component; like PICKUP it parses no content class.
     */
    LIST(nameType = "list2")
}
