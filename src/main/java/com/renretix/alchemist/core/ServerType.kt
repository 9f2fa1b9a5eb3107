package com.renretix.alchemist.core

import com.renretix.alchemist.core.component.data.BasicStyle
import com.renretix.alchemist.core.component.data.ComponentType
import com.renretix.alchemist.core.component.data.Content
import com.renretix.alchemist.core.component.data.NoDefinedContent
import com.renretix.alchemist.core.component.data.Style
import com.renretix.alchemist.core.model.AlchemistComponent
import com.renretix.alchemist.core.model.NetworkComponent
import kotlin.reflect.KClass

/**
 * Base data class to match any type received from the sever side
 */
data class ServerType(
    override val nameType: String,
    override val contentClazz: KClass<out Content>? = NoDefinedContent::class,
    override val styleClazz: KClass<out Style>? = BasicStyle::class,
    override val componentClazz: KClass<out NetworkComponent> = AlchemistComponent::class
) : ComponentType
