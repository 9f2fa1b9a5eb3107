/*
 * Use case that returns the body components held by the shop list repository, delegating entirely
 * to fetchBodyComponents.
 */
package com.renretix.new_verticals_home.businesslogic.usecases

import com.renretix.alchemist.core.component.data.Component
import com.renretix.new_verticals_home.services.repositories.ShopListRepository

class FetchCacheBodyComponents(
    private val repository: ShopListRepository,
) {
    suspend operator fun invoke(): List<Component> {
        return repository.fetchBodyComponents()
    }
}
