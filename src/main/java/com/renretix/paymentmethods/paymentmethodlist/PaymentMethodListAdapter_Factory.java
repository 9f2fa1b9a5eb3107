/*
 * Dagger Factory that builds PaymentMethodListAdapter from two providers. Each get() asks both
 * providers for a value and passes them to the @Inject constructor, so whether adapters share a
 * creator or binder depends on how those providers are bound. create wraps the providers in a
 * factory, while newInstance constructs an adapter directly without them.
 */
package com.renretix.paymentmethods.paymentmethodlist;

import com.renretix.paymentmethods.paymentmethodlist.listitemhelpers.PaymentMethodVHBinder;
import com.renretix.paymentmethods.paymentmethodlist.listitemhelpers.PaymentMethodVHCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link PaymentMethodListAdapter} instances.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
@DaggerGenerated
public final class PaymentMethodListAdapter_Factory implements Factory<PaymentMethodListAdapter> {
    // Providers are held instead of values so each adapter built resolves its dependencies at that
    // moment.
    private final Provider<PaymentMethodVHCreator> viewHolderCreatorProvider;

    private final Provider<PaymentMethodVHBinder> viewHolderBinderProvider;

    public PaymentMethodListAdapter_Factory(Provider<PaymentMethodVHCreator> viewHolderCreatorProvider,
            Provider<PaymentMethodVHBinder> viewHolderBinderProvider) {
        this.viewHolderCreatorProvider = viewHolderCreatorProvider;
        this.viewHolderBinderProvider = viewHolderBinderProvider;
    }

    @Override
    public PaymentMethodListAdapter get() {
        // The creator is requested before the binder, and a new adapter is returned on every call.
        return newInstance(viewHolderCreatorProvider.get(), viewHolderBinderProvider.get());
    }

    public static PaymentMethodListAdapter_Factory create(
            Provider<PaymentMethodVHCreator> viewHolderCreatorProvider,
            Provider<PaymentMethodVHBinder> viewHolderBinderProvider) {
        return new PaymentMethodListAdapter_Factory(viewHolderCreatorProvider, viewHolderBinderProvider);
    }

    public static PaymentMethodListAdapter newInstance(
            PaymentMethodVHCreator viewHolderCreator, PaymentMethodVHBinder viewHolderBinder) {
        return new PaymentMethodListAdapter(viewHolderCreator, viewHolderBinder);
    }
}
