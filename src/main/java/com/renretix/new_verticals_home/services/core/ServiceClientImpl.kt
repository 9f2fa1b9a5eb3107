/*
 * Plain holder that satisfies ServiceClient by storing the three collaborators passed in;
 * processException comes from the interface default.
 */
package com.renretix.new_verticals_home.services.core

import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient

class ServiceClientImpl(
    override val apiClient: ApiClient,
    override val apiManager: ApiManager,
    override val serviceErrorManager: ServiceErrorManager,
) : ServiceClient
