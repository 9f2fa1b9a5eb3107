package com.renretix.core.backendframework.entities.dtos

import com.renretix.core.backendframework.entities.domain.ComponentType
import com.renretix.models.extensions.isNull

import kotlin.reflect.KClass

data class ServerType(
    override val nameType: String,
    override val contentClazz: KClass<out Content>? = null,
) : ComponentType {
    // Two component types are equal when their names match
    override fun equals(other: Any?): Boolean {
        // Equality looks only at nameType, so types with different content classes compare equal.
        if (other.isNull() || other !is ComponentType) return false
        return other.nameType == nameType
    }

    override fun hashCode(): Int {
        // Hashes nameType alone, as equals compares it alone.
        return nameType.hashCode()
    }

    override val span: Int get() = 2
}
