/*
 * Builds GetMarketingCampaignTracking for Koin, passing it the scope's CheckoutRetrievers; each
 * call returns a new instance, so whether it is shared depends on how the definition is
 * registered.
 */
package com.renretix.checkout.di

import com.renretix.checkout.services.repositories.GetMarketingCampaignTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMarketingCampaignTrackingFactory : Function2<Scope, DefinitionParameters, GetMarketingCampaignTracking> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetMarketingCampaignTracking {
        return GetMarketingCampaignTracking(
            checkoutRetrievers = scope.get()
        )
    }
}
