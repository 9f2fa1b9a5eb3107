/*
 * Builds CerberusApi objects for a Dagger graph out of a Provider of ApiClient. The graph calls
 * create once to keep the provider. Each later get call pulls an ApiClient and passes it to
 * newInstance, which callers outside the graph may also use directly.
 */
package com.renretix.payment.services.apiclient;

import com.renretix.servicecore.internal.core.ApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CerberusApi_Factory implements Factory<CerberusApi> {
    private final Provider<ApiClient> apiClientProvider;

    public CerberusApi_Factory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public CerberusApi get() {
        // Every call builds a fresh CerberusApi, because this factory keeps no instance between
        // calls.
        return newInstance(apiClientProvider.get());
    }

    public static CerberusApi_Factory create(Provider<ApiClient> apiClientProvider) {
        return new CerberusApi_Factory(apiClientProvider);
    }

    public static CerberusApi newInstance(ApiClient apiClient) {
        return new CerberusApi(apiClient);
    }
}
