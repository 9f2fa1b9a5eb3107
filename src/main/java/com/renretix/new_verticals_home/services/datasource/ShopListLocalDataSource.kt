/*
 * Declares a cache for the shop list with two parts. One is a main root result from which header
 * and footer are read. The other is an ordered list of body components that can be appended,
 * removed, replaced or cleared.
 */
package com.renretix.new_verticals_home.services.datasource

import com.renretix.alchemist.core.component.data.Component
import com.renretix.new_verticals_home.services.core.Result

interface ShopListLocalDataSource {
    suspend fun getHeader(): Component?
    suspend fun getFooter(): Component?
    suspend fun getMainRootResult(): Result<Component>?
    suspend fun setMainRootResult(result: Result<Component>?)
    suspend fun getBodyComponents(): List<Component>
    suspend fun addBodyComponents(components: List<Component>)
    suspend fun removeBodyComponent(component: Component)
    suspend fun setBodyComponents(components: List<Component>)
    suspend fun clean()
}
