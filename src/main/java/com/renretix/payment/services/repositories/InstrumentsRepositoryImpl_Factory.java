/*
 * Builds InstrumentsRepositoryImpl objects for a Dagger graph from a Provider of CerberusApi. The
 * provider is stored through create or the constructor. Each get call resolves a CerberusApi and
 * hands it to newInstance, which constructs the repository and is also callable without the graph.
 */
package com.renretix.payment.services.repositories;

import com.renretix.payment.services.apiclient.CerberusApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class InstrumentsRepositoryImpl_Factory implements Factory<InstrumentsRepositoryImpl> {
    private final Provider<CerberusApi> cerberusApiProvider;

    public InstrumentsRepositoryImpl_Factory(Provider<CerberusApi> cerberusApiProvider) {
        this.cerberusApiProvider = cerberusApiProvider;
    }

    @Override
    public InstrumentsRepositoryImpl get() {
        // Each call constructs a separate InstrumentsRepositoryImpl, since this factory holds no
        // instance of its own.
        return newInstance(cerberusApiProvider.get());
    }

    public static InstrumentsRepositoryImpl_Factory create(Provider<CerberusApi> cerberusApiProvider) {
        return new InstrumentsRepositoryImpl_Factory(cerberusApiProvider);
    }

    public static InstrumentsRepositoryImpl newInstance(CerberusApi cerberusApi) {
        return new InstrumentsRepositoryImpl(cerberusApi);
    }
}
