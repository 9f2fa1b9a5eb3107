/*
 * Builds the OnBoardingClient by passing its class and its startMyOnBoarding function reference to
 * the supplied ApiClient's create.
 */
package com.renretix.onboarding.di

import com.renretix.onboarding.services.apiclient.OnBoardingClient
import com.renretix.servicecore.internal.core.ApiClient

internal object ApiClientFactory {
    fun createOnBoardingClient(apiClient: ApiClient): OnBoardingClient =
        with(apiClient) {
            create(OnBoardingClient::class, OnBoardingClient::startMyOnBoarding)
        }
}
