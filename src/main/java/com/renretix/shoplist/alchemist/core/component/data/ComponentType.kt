/*
 * Describes a component kind by its wire name and the classes of its network model, content and
 * style, the last two nullable. The companion supplies UNKNOWN_ID and an UNKNOWN ServerType built
 * from the name "unknown".
 */
package com.renretix.shoplist.alchemist.core.component.data

import com.renretix.shoplist.alchemist.core.ServerType
import com.renretix.shoplist.alchemist.core.model.NetworkComponent
import kotlin.reflect.KClass

interface ComponentType {

    val componentClazz: KClass<out NetworkComponent>

    val contentClazz: KClass<out Content>?

    val styleClazz: KClass<out Style>?

    val nameType: String

    companion object{
        const val UNKNOWN_ID : Long = -1

        @Suppress("SpellCheckingInspection")
        val UNKNOWN = ServerType("unknown")
    }
}
