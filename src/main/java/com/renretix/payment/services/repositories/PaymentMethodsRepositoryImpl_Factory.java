/*
 * Builds PaymentMethodsRepositoryImpl objects for a Dagger graph from three providers: an
 * IncludePaymentMethodsManager, a PreferencesRepository and a PaymentsApi. create or the
 * constructor stores them. Each get call resolves all three and passes them to newInstance, which
 * constructs the repository. Through these providers the repository sits on top of the PaymentsApi
 * built by PaymentsApi_Factory.
 */
package com.renretix.payment.services.repositories;

import com.renretix.models.utils.preferences.PreferencesRepository;
import com.renretix.payment.businesslogic.managers.IncludePaymentMethodsManager;
import com.renretix.payment.services.apiclient.PaymentsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PaymentMethodsRepositoryImpl_Factory implements Factory<PaymentMethodsRepositoryImpl> {
    private final Provider<IncludePaymentMethodsManager> includePaymentMethodsManagerProvider;

    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    private final Provider<PaymentsApi> paymentsApiProvider;

    public PaymentMethodsRepositoryImpl_Factory(
            Provider<IncludePaymentMethodsManager> includePaymentMethodsManagerProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<PaymentsApi> paymentsApiProvider) {
        this.includePaymentMethodsManagerProvider = includePaymentMethodsManagerProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.paymentsApiProvider = paymentsApiProvider;
    }

    @Override
    public PaymentMethodsRepositoryImpl get() {
        // All three providers are queried on each call, in the order the constructor takes them,
        // and a new repository is built each time. The three types differ, so a wrong order would
        // fail to compile rather than mix up values.
        return newInstance(includePaymentMethodsManagerProvider.get(), preferencesRepositoryProvider.get(), paymentsApiProvider.get());
    }

    public static PaymentMethodsRepositoryImpl_Factory create(
            Provider<IncludePaymentMethodsManager> includePaymentMethodsManagerProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<PaymentsApi> paymentsApiProvider) {
        return new PaymentMethodsRepositoryImpl_Factory(includePaymentMethodsManagerProvider, preferencesRepositoryProvider, paymentsApiProvider);
    }

    public static PaymentMethodsRepositoryImpl newInstance(
            IncludePaymentMethodsManager includePaymentMethodsManager,
            PreferencesRepository preferencesRepository,
            PaymentsApi paymentsApi) {
        // Arguments reach the PaymentMethodsRepositoryImpl constructor unchanged and in the same
        // order, with no checks here.
        return new PaymentMethodsRepositoryImpl(includePaymentMethodsManager, preferencesRepository, paymentsApi);
    }
}
