/*
 * Removes one component through the shop list repository, suspending until the repository's remove
 * call returns.
 */
package com.renretix.shoplist.businesslogic.usecases

import com.renretix.alchemist.core.component.data.Component
import com.renretix.new_verticals_home.services.repositories.ShopListRepository

class RemoveComponent(
    private val repository: ShopListRepository
) {
    suspend operator fun invoke(component: Component) {
        repository.remove(component)
    }
}
