/*
 * Holds the API client, API manager and service error manager given at construction and exposes
 * them unchanged as the ServiceClient properties.
 */
package com.renretix.shoplist.services.core.internal

import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.shoplist.services.core.ServiceClient

internal class ServiceClientImpl(
    override val apiClient: ApiClient,
    override val apiManager: ApiManager,
    override val serviceErrorManager: ServiceErrorManager
) : ServiceClient
