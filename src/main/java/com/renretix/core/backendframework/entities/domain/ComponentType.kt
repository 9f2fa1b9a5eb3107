/*
 * Describes a kind of component by its name, an optional dtos Content class, and a span that
 * defaults to DEFAULT_SPAN.
 */
package com.renretix.core.backendframework.entities.domain

import com.renretix.core.backendframework.entities.dtos.ServerType
import kotlin.reflect.KClass

interface ComponentType {

    val contentClazz: KClass<out com.renretix.core.backendframework.entities.dtos.Content>?

    val nameType: String

    /**
     * Implementations may override this value, and Component.getSpan returns it.
     */
    val span: Int
        get() = DEFAULT_SPAN

    companion object {
        const val DEFAULT_SPAN = 2
        val UNKNOWN: ServerType = ServerType("unknown")
    }
}
