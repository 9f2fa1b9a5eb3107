package com.renretix.new_verticals_home.services.core

import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient

/**
 * Bundles an API client, an API manager and an error manager behind one interface, and converts
 * throwables into ServiceError through that error manager.
 */
interface ServiceClient {
    val apiClient: ApiClient
    val apiManager: ApiManager
    val serviceErrorManager: ServiceErrorManager

    /**
     * Default method: implementers supply only the three properties, and the mapping rules live in
     * ServiceErrorManager.process.
     */
    fun processException(throwable: Throwable): ServiceError {
        return serviceErrorManager.process(throwable = throwable)
    }

    companion object {
        const val NAMED = "service_client_named"
    }
}
