/*
 * Builds GryphonApi objects for a Dagger graph from a Provider of ApiClient. create keeps the
 * provider. Each get call then asks that provider for an ApiClient and passes it to newInstance,
 * which code outside the graph can also call.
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
public final class GryphonApi_Factory implements Factory<GryphonApi> {
    private final Provider<ApiClient> apiClientProvider;

    public GryphonApi_Factory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public GryphonApi get() {
        // A new GryphonApi is constructed on each call, since nothing is cached in this factory.
        return newInstance(apiClientProvider.get());
    }

    public static GryphonApi_Factory create(Provider<ApiClient> apiClientProvider) {
        return new GryphonApi_Factory(apiClientProvider);
    }

    public static GryphonApi newInstance(ApiClient apiClient) {
        return new GryphonApi(apiClient);
    }
}
