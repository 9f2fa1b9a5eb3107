package com.renretix.home_bdui.services.actions

import com.renretix.home_bdui.businesslogic.entities.HomeComponent
import com.renretix.home_bdui.services.repositories.cache.CacheComponentRepository

class GetComponentByType(
    private val cacheRepository: CacheComponentRepository
) {
    /**
     * Finds a component by its type.
     *
     * @param type The type of the component.
     * @return The component that matches the type. If no component is found, returns null.
     */
    suspend operator fun invoke(type: String): HomeComponent? {
        // Returns null both when the cache has no valid component and when the component has no
        // children list.
        val component = cacheRepository.getComponentOrNull() ?: return null
        val children = component.children ?: return null

        // Find the specific component by type
        val foundComponent = children.find {
            // Both sides are trimmed and lowercased, so " Banner" matches "banner"; if several
            // children match, the first one in list order wins.
            it.componentType.trim().lowercase() == type.trim().lowercase()
        }

        return foundComponent
    }
}
