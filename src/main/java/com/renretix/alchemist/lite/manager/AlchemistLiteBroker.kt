/*
 * Contract for loading components from a repository, a given list or a URL. Each result is
 * reported through a completion callback rather than returned.
 */
package com.renretix.alchemist.lite.manager

import com.renretix.alchemist.lite.model.BEComponent
import com.renretix.alchemist.lite.model.BrokerLoadResponse
import com.renretix.alchemist.lite.services.repositories.BEComponentRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
interface AlchemistLiteBroker {
    /**
     * It is typed as the concrete LiteEventManager, so callers can use its reified emit.
     */
    val eventHandler: LiteEventManager

    fun load(repository: BEComponentRepository, completion: (BrokerLoadResponse) -> Unit)

    fun loadComponent(
        componentList: List<BEComponent>,
        completion: (BrokerLoadResponse) -> Unit
    )

    fun loadFromUrl(
        url: String,
        repository: BEComponentRepository,
        completion: (BrokerLoadResponse) -> Unit
    )

    fun handleUpdatedResults(componentList: List<BEComponent>, completion: (BrokerLoadResponse) -> Unit)
}
