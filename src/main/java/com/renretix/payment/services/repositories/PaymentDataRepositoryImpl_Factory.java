/*
 * Builds PaymentDataRepositoryImpl objects for a Dagger graph from a Provider of
 * PreferencesRepository. The graph keeps the provider through create. Each get call fetches a
 * PreferencesRepository and passes it to newInstance, which constructs the repository. Unlike the
 * API-backed repositories in this package, this one depends only on the preferences store.
 */
package com.renretix.payment.services.repositories;

import com.renretix.models.utils.preferences.PreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PaymentDataRepositoryImpl_Factory implements Factory<PaymentDataRepositoryImpl> {
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    public PaymentDataRepositoryImpl_Factory(
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public PaymentDataRepositoryImpl get() {
        // A fresh PaymentDataRepositoryImpl is returned on every call, because the factory stores
        // only the provider and no built object.
        return newInstance(preferencesRepositoryProvider.get());
    }

    public static PaymentDataRepositoryImpl_Factory create(
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new PaymentDataRepositoryImpl_Factory(preferencesRepositoryProvider);
    }

    public static PaymentDataRepositoryImpl newInstance(
            PreferencesRepository preferencesRepository) {
        return new PaymentDataRepositoryImpl(preferencesRepository);
    }
}
