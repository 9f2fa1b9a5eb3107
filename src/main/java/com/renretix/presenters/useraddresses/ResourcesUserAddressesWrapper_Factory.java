/*
 * Dagger factory that builds a ResourcesUserAddressesWrapper from a provided Android Context.
 */
package com.renretix.presenters.useraddresses;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResourcesUserAddressesWrapper_Factory implements Factory<ResourcesUserAddressesWrapper> {
    private final Provider<Context> contextProvider;

    public ResourcesUserAddressesWrapper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ResourcesUserAddressesWrapper get() {
        // Asks the provider for a Context on each call, and newInstance builds a new wrapper every
        // time.
        return newInstance(contextProvider.get());
    }

    /**
     * Only wraps the provider; no Context is requested until get.
     */
    public static ResourcesUserAddressesWrapper_Factory create(Provider<Context> contextProvider) {
        return new ResourcesUserAddressesWrapper_Factory(contextProvider);
    }

    public static ResourcesUserAddressesWrapper newInstance(Context context) {
        return new ResourcesUserAddressesWrapper(context);
    }
}
