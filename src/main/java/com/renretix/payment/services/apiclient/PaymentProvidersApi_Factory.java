/*
 * Builds PaymentProvidersApi objects for a Dagger graph from one Provider of ApiClient. The graph
 * stores the provider through create or the constructor. Each get call then fetches an ApiClient
 * and passes it to newInstance, which builds the object and can also be called without the graph.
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
public final class PaymentProvidersApi_Factory implements Factory<PaymentProvidersApi> {
    private final Provider<ApiClient> apiClientProvider;

    public PaymentProvidersApi_Factory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public PaymentProvidersApi get() {
        // The factory holds no result, so repeated calls each construct a separate
        // PaymentProvidersApi.
        return newInstance(apiClientProvider.get());
    }

    public static PaymentProvidersApi_Factory create(Provider<ApiClient> apiClientProvider) {
        return new PaymentProvidersApi_Factory(apiClientProvider);
    }

    public static PaymentProvidersApi newInstance(ApiClient apiClient) {
        return new PaymentProvidersApi(apiClient);
    }
}
