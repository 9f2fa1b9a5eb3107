/*
 * Declares suspending storage for a list of Components, where setAll replaces the contents by
 * clearing and then adding.
 */
package com.renretix.shoplist.services.datasource.shoplist

import com.renretix.alchemist.core.component.data.Component

interface ShopListLocalDataSource {
    suspend fun addAll(components: List<Component>)
    suspend fun getAll(): List<Component>?
    suspend fun setAll(components: List<Component>) {
        // Clearing before adding leaves only the given components rather than appending them.
        clean()
        addAll(components)
    }
    suspend fun remove(component: Component)
    suspend fun clean()
}
