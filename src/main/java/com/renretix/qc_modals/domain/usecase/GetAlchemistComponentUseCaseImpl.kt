/*
 * Turns an alchemist request into a domain component in three steps. It builds a cart-init input
 * from the request's id and coordinates, asks the resolver service for a component root, and
 * passes that root through the mapper.
 */
package com.renretix.qc_modals.domain.usecase

import com.renretix.alchemist_resolver_client.api.AlchemistLocation
import com.renretix.alchemist_resolver_client.api.AlchemistResolverService
import com.renretix.alchemist_resolver_client.api.DefaultAlchemistResolverService
import com.renretix.alchemist_resolver_client.api.InitCartUseCase
import com.renretix.qc_modals.domain.mappers.ComponentRootMapper
import com.renretix.qc_modals.domain.models.AlchemistComponent
import com.renretix.qc_modals.domain.models.AlchemistRequest

class GetAlchemistComponentUseCaseImpl(
    alchemistResolverClient: DefaultAlchemistResolverService,
    private val componentRootMapper: ComponentRootMapper
) : GetAlchemistComponentUseCase {
    /**
     * The injected service is stored as the AlchemistResolverService interface, so only that
     * interface's calls are used here.
     */
    private val alchemistResolverClient: AlchemistResolverService = alchemistResolverClient

    /**
     * Suspends while the resolver call runs, and returns null whenever the mapper yields null.
     */
    override suspend fun invoke(request: AlchemistRequest): AlchemistComponent? {
        // The request id becomes the screen id, and latitude and longitude are wrapped into one
        // location; the fetch must come before the mapping because the mapper needs the fetched
        // root.
        val initCartUseCase = InitCartUseCase(screenId = request.id, location = AlchemistLocation(request.latitude, request.longitude))
        val componentRoot = alchemistResolverClient.getAlchemistRoot(initCartUseCase)
        return componentRootMapper.map(componentRoot)
    }

}
