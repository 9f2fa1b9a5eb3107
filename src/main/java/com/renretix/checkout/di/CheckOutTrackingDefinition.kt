/*
 * Builds the checkout tracking object for Koin by pulling six dependencies out of the resolving
 * scope and passing them straight to its constructor, so it can serve as a definition's factory
 * function.
 */
package com.renretix.checkout.di

import com.renretix.checkout.businesslogic.tracking.CheckOutTracking
import com.renretix.commons.flows.donations.DonationsCheckoutTracking
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.payments.repositories.PaymentStateRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutTrackingDefinition : Function2<Scope, DefinitionParameters, CheckOutTracking> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckOutTracking {
        // Arguments are positional, so their order must match the constructor's parameters, and
        // each get throws if the scope has no matching definition.
        return CheckOutTracking(
            scope.get<CheckoutStateRepository>(),
            scope.get<PaymentStateRepository>(),
            scope.get<DonationsCheckoutTracking>(),
            scope.get<LocationDataRepository>(),
            scope.get<CurrentState>(),
            scope.get<Session>(),
        )
    }
}
