package com.renretix.servicecore.apiclients.base

import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient

/**
 * The base of the app's API clients: the Retrofit service factory ([apiClient]), the call runner
 * ([apiManager]) and the error mapper ([serviceErrorManager]) each client calls through.
 */
abstract class BaseApiClient(
    protected val apiClient: ApiClient,
    protected val apiManager: ApiManager,
    protected val serviceErrorManager: ServiceErrorManager,
)
