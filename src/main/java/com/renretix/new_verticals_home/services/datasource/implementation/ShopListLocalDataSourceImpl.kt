/*
 * Holds the shop list cache in two plain fields: a mutable body list and the last main root
 * result. Header and footer are not stored separately; they are read out of the cached root each
 * time. clean resets both fields.
 */
package com.renretix.new_verticals_home.services.datasource.implementation

import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.ui.component.root.RootContent
import com.renretix.new_verticals_home.services.core.Result
import com.renretix.new_verticals_home.services.datasource.ShopListLocalDataSource

internal class ShopListLocalDataSourceImpl : ShopListLocalDataSource {

    private val cacheBody = mutableListOf<Component>()
    private var cacheMainResult: Result<Component>? = null

    /**
     * Only a Success result yields a header, and a Failed or absent result gives null. The content
     * is cast to RootContent, so a successful root whose content is another type throws
     * ClassCastException.
     */
    override suspend fun getHeader(): Component? =
        with(cacheMainResult) {
            when (this) {
                is Result.Success -> (data.content as RootContent).header
                else -> null
            }
        }

    override suspend fun getFooter(): Component? =
        with(cacheMainResult) {
            when (this) {
                is Result.Success -> (data.content as RootContent).footer
                else -> null
            }
        }

    override suspend fun getMainRootResult(): Result<Component>? = cacheMainResult

    override suspend fun setMainRootResult(result: Result<Component>?) {
        cacheMainResult = result
    }

    /**
     * Returns a copy, so callers cannot change the cache through it, and later adds or removes do
     * not alter a list already returned.
     */
    override suspend fun getBodyComponents(): List<Component> = cacheBody.toList()

    override suspend fun addBodyComponents(components: List<Component>) {
        cacheBody.addAll(components)
    }

    override suspend fun removeBodyComponent(component: Component) {
        // Removes only the first element equal to component, and does nothing if none matches.
        cacheBody.remove(component)
    }

    /**
     * Clearing first makes this a full replacement, so an empty list leaves the body empty.
     */
    override suspend fun setBodyComponents(components: List<Component>) {
        cacheBody.clear()
        addBodyComponents(components)
    }

    override suspend fun clean() {
        cacheBody.clear()
        cacheMainResult = null
    }
}
