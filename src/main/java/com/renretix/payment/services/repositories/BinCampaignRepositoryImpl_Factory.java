/*
 * Builds BinCampaignRepositoryImpl objects for a Dagger graph from a Provider of GryphonApi.
 * create keeps the provider. Each get call takes a GryphonApi from it and passes that to
 * newInstance, which constructs the repository. This links the Gryphon API client into the
 * repository layer.
 */
package com.renretix.payment.services.repositories;

import com.renretix.payment.services.apiclient.GryphonApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BinCampaignRepositoryImpl_Factory implements Factory<BinCampaignRepositoryImpl> {
    private final Provider<GryphonApi> gryphonApiProvider;

    public BinCampaignRepositoryImpl_Factory(Provider<GryphonApi> gryphonApiProvider) {
        this.gryphonApiProvider = gryphonApiProvider;
    }

    @Override
    public BinCampaignRepositoryImpl get() {
        // Nothing is cached here, so each call yields a new repository wrapping whatever
        // GryphonApi the provider returns.
        return newInstance(gryphonApiProvider.get());
    }

    public static BinCampaignRepositoryImpl_Factory create(
            Provider<GryphonApi> gryphonApiProvider) {
        return new BinCampaignRepositoryImpl_Factory(gryphonApiProvider);
    }

    public static BinCampaignRepositoryImpl newInstance(GryphonApi gryphonApi) {
        return new BinCampaignRepositoryImpl(gryphonApi);
    }
}
