/*
 * Registers checkout API clients, repositories and data sources with a Koin module as factory
 * definitions, each built through its no-argument constructor. The object is itself a function
 * taking a Module, so a caller applies it to a module to add all these definitions at once.
 */
package com.renretix.checkout.di

import com.renretix.checkout.services.apiclient.BillingApiClient
import com.renretix.checkout.services.apiclient.CheckoutRetrievers
import com.renretix.checkout.services.repositories.GetCartEventsFlow
import com.renretix.checkout.services.repositories.GetCheckoutConfiguration
import com.renretix.checkout.services.repositories.GetMarketingCampaignTracking
import com.renretix.checkout.services.repositories.GetRecentlyOrdered
import com.renretix.checkout.services.repositories.OrderTimesDataSource
import com.renretix.checkout.services.repositories.PostTermsAndConditions
import com.renretix.checkout.services.repositories.PutUserForCountry
import org.koin.core.module.Module

object CheckoutServiceModule : (Module) -> Unit {

    override fun invoke(module: Module) {
        with(module) {
            // A factory definition makes Koin build a new instance on every resolution, so none of
            // these objects is shared between the classes that inject them; switching one to
            // single would share it for the module's lifetime.
            factory { CheckoutRetrievers() }
            factory { GetCheckoutConfiguration() }
            factory { GetRecentlyOrdered() }
            factory { PostTermsAndConditions() }
            factory { GetMarketingCampaignTracking() }
            factory { PutUserForCountry() }
            factory { OrderTimesDataSource() }
            factory { BillingApiClient() }
            factory { GetCartEventsFlow() }
        }
    }
}
