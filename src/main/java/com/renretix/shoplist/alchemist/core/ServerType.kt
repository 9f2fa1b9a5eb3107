/*
 * Describes a component type by its name and the classes for its content, style and component.
 * Left out, these default to NoDefinedContent, BasicStyle and AlchemistComponent. The content and
 * style classes may also be passed as null explicitly.
 */
package com.renretix.shoplist.alchemist.core

import com.renretix.shoplist.alchemist.core.component.data.BasicStyle
import com.renretix.shoplist.alchemist.core.component.data.ComponentType
import com.renretix.shoplist.alchemist.core.component.data.Content
import com.renretix.shoplist.alchemist.core.component.data.NoDefinedContent
import com.renretix.shoplist.alchemist.core.component.data.Style
import com.renretix.shoplist.alchemist.core.model.AlchemistComponent
import com.renretix.shoplist.alchemist.core.model.NetworkComponent
import kotlin.reflect.KClass

data class ServerType(
    override val nameType: String,
    override val contentClazz: KClass<out Content>? = NoDefinedContent::class,
    override val styleClazz: KClass<out Style>? = BasicStyle::class,
    override val componentClazz: KClass<out NetworkComponent> = AlchemistComponent::class
) : ComponentType
