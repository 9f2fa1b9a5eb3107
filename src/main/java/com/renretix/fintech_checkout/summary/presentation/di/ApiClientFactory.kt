/*
 * Builds the ApiClient for Koin: definition parameters are ignored, and the RetrofitGenerator
 * resolved from the calling scope is wrapped in a new ApiClientImpl.
 */
package com.renretix.fintech_checkout.summary.presentation.di

import com.renretix.fintech_checkout.summary.data.ApiClient
import com.renretix.fintech_checkout.summary.data.ApiClientImpl
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApiClientFactory : (Scope, DefinitionParameters) -> ApiClient {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ApiClient {
        return ApiClientImpl(scope.get<RetrofitGenerator>())
    }
}
