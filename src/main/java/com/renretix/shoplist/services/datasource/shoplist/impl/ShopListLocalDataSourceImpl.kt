/*
 * Holds components in an in-memory list for the life of this instance. addAll appends without
 * removing duplicates, clean empties the list, and remove drops the first equal entry.
 */
package com.renretix.shoplist.services.datasource.shoplist.impl

import com.renretix.alchemist.core.component.data.Component
import com.renretix.shoplist.services.datasource.shoplist.ShopListLocalDataSource

class ShopListLocalDataSourceImpl : ShopListLocalDataSource {

    private val cache = mutableListOf<Component>()

    override suspend fun addAll(components: List<Component>) {
        cache.addAll(components)
    }

    override suspend fun clean() {
        cache.clear()
    }

    /**
     * toList returns a copy, so callers cannot change the cache through the result.
     */
    override suspend fun getAll(): List<Component> = cache.toList()

    override suspend fun remove(component: Component) {
        cache.remove(component)
    }
}
