/*
 * Use case that removes one component from the shop list repository by delegating to remove.
 */
package com.renretix.new_verticals_home.businesslogic.usecases

import com.renretix.alchemist.core.component.data.Component
import com.renretix.new_verticals_home.services.repositories.ShopListRepository

class RemoveComponent(
    private val repository: ShopListRepository,
) {
    suspend operator fun invoke(component: Component) {
        repository.remove(component)
    }
}
