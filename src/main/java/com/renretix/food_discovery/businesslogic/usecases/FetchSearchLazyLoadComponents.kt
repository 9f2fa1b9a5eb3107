package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.food_discovery.services.repositories.AlchemistResolverRepository
import discovery.AlchemistPage

/** The components a results component loads when shown: the page of its [path] for its [body]. */
internal class FetchSearchLazyLoadComponents(
    private val repository: AlchemistResolverRepository,
) {
    suspend operator fun invoke(path: String, body: Map<String, Any>): AlchemistPage =
        repository.fetchLazyComponents(path, body)
}
