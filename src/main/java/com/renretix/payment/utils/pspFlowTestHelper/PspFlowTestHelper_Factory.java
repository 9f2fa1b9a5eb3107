/*
 * Builds PspFlowTestHelper objects for a Dagger graph from three providers: a
 * TokenizeManagerIngenico, a LocationDataRepository and SessionProperties. The graph stores the
 * providers through create. Each get call resolves all three and passes them to newInstance, which
 * constructs the helper and can also be called directly.
 */
package com.renretix.payment.utils.pspFlowTestHelper;

import com.renretix.commons.properties.SessionProperties;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.payment.businesslogic.managers.paymentproviders.ingenico.TokenizeManagerIngenico;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PspFlowTestHelper_Factory implements Factory<PspFlowTestHelper> {
    private final Provider<TokenizeManagerIngenico> tokenizeManagerIngenicoProvider;

    private final Provider<LocationDataRepository> locationDataRepositoryProvider;

    private final Provider<SessionProperties> sessionPropertiesProvider;

    public PspFlowTestHelper_Factory(Provider<TokenizeManagerIngenico> tokenizeManagerIngenicoProvider,
                                     Provider<LocationDataRepository> locationDataRepositoryProvider,
                                     Provider<SessionProperties> sessionPropertiesProvider) {
        this.tokenizeManagerIngenicoProvider = tokenizeManagerIngenicoProvider;
        this.locationDataRepositoryProvider = locationDataRepositoryProvider;
        this.sessionPropertiesProvider = sessionPropertiesProvider;
    }

    @Override
    public PspFlowTestHelper get() {
        // Every call queries all three providers and builds a new PspFlowTestHelper, since this
        // factory caches nothing. Any failure thrown by a provider propagates out of get, and no
        // helper is returned.
        return newInstance(tokenizeManagerIngenicoProvider.get(), locationDataRepositoryProvider.get(), sessionPropertiesProvider.get());
    }

    public static PspFlowTestHelper_Factory create(
            Provider<TokenizeManagerIngenico> tokenizeManagerIngenicoProvider,
            Provider<LocationDataRepository> locationDataRepositoryProvider,
            Provider<SessionProperties> sessionPropertiesProvider) {
        return new PspFlowTestHelper_Factory(tokenizeManagerIngenicoProvider, locationDataRepositoryProvider, sessionPropertiesProvider);
    }

    // The three values are forwarded unchanged and in this order to the PspFlowTestHelper
    // constructor. Their types are all different, so an argument swap would not compile.
    public static PspFlowTestHelper newInstance(TokenizeManagerIngenico tokenizeManagerIngenico,
                                                LocationDataRepository locationDataRepository,
                                                SessionProperties sessionProperties) {
        return new PspFlowTestHelper(tokenizeManagerIngenico, locationDataRepository, sessionProperties);
    }
}
