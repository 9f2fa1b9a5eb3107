package com.renretix.shoplist.services.core

import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient

/**
 * Definition of core dependencies required to implement a service client.
 *
 */
interface ServiceClient {

    companion object {
        /**
         * Name used to tell this ServiceClient binding apart when it is injected.
         */
        const val NAMED = "service_client_named"
    }

    val apiClient: ApiClient

    val apiManager: ApiManager

    /**
     * Maps raw throwables to ServiceError for processException and the fetch extension.
     */
    val serviceErrorManager: ServiceErrorManager

    /**
     * Maps a [Throwable] to a [ServiceError] through [serviceErrorManager].
     */
    fun processException(throwable: Throwable): ServiceError = serviceErrorManager.process(throwable)

}
