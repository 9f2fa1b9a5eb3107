/*
 * Finds children of one root component by type, grouping them on the first lookup.
 */
package com.renretix.alchemist.core.component.data

import javax.inject.Provider

class SearchableComponentImpl(private val componentProvider: Provider<ComponentData>) : SearchableComponent {
    /**
     * The provider is queried only once. A root with null children gives an empty map, so every
     * search returns null.
     */
    private val componentsByType: Map<ComponentType, List<ComponentData>> by lazy {
        componentProvider.get().children?.groupBy { it.componentType } ?: emptyMap()
    }
    override fun findFirstByType(type: ComponentType): ComponentData? {
        // groupBy keeps list order, so this is the earliest child of that type.
        return componentsByType[type]?.firstOrNull()
    }
}
