/*
 * Loads a Component from a caller-supplied URL by building a request through
 * GenericBDUUrlInterface and running it through the ApiManager. On success, the network result is
 * mapped to the domain model before it reaches onSuccess.
 */
package com.renretix.core.backendframework.services

import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.entities.mapping.NetworkComponentMapper
import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.internal.core.ApiClient

class GenericBDUUrlApiClientImpl(
    private val apiClient: ApiClient,
    private val apiManager: ApiManager,
    private val networkMapper: NetworkComponentMapper
) : GenericBDUUrlApiClient {

    override fun getComponentFromUrl(
        url: String,
        onSuccess: ((Component) -> Unit)?,
        onError: ((ServiceError) -> Unit)?
    ) {
        // A new request object is built on every call; this class keeps no state between calls.
        val api = apiClient.create(
            GenericBDUUrlInterface::class,
            GenericBDUUrlInterface::getNetworkComponent
        ).getNetworkComponent(url)

        apiManager.call(
            apiInterface = api,
            onError = onError
        ) {
            // When onSuccess is null, the mapping is skipped entirely, because Kotlin does not
            // evaluate safe-call arguments.
            onSuccess?.invoke(
                networkMapper.asDomainComponentAndNotify(it)
            )
        }
    }

}
