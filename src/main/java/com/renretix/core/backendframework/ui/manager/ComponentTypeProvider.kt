package com.renretix.core.backendframework.ui.manager

import com.renretix.core.backendframework.entities.domain.ComponentType

/**
 * Registration point for component types used by the mapping.
 */
interface ComponentTypeProvider {
    /**
     * This method will add the new Type into the singleton to have it ready for the mapping
     */
    fun addType(type: ComponentType)

    /**
     * This method will add the list of new Types into the singleton to have it ready for the mapping
     */
    fun addTypes(types: List<ComponentType>)
}
