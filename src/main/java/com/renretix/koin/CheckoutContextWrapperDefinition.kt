/*
 * Provides Koin with an object typed as the CheckOutContextWrapper interface but built as
 * CheckoutContextWrapperImpl, so lookups through this definition see only the interface type.
 */
package com.renretix.koin

import com.renretix.di.ext.androidContext
import com.renretix.handlers.gtmtracking.events.PaymentMethodsEvents
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.presenters.checkout.checkoutcontextwrapper.CheckOutContextWrapper
import com.renretix.presenters.checkout.checkoutcontextwrapper.CheckoutContextWrapperImpl
import com.renretix.wallet.domain.tracking.WalletTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckoutContextWrapperDefinition : Function2<Scope, DefinitionParameters, CheckOutContextWrapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckOutContextWrapper {
        // Four arguments are passed in order: the scope's Android context, then the checkout state
        // repository, wallet tracking and payment method events, all resolved from the same scope.
        // If any of these is missing, construction fails.
        return (CheckoutContextWrapperImpl(
            androidContext(scope),
            scope.get<CheckoutStateRepository>(),
            scope.get<WalletTracking>(),
            scope.get<PaymentMethodsEvents>()
        ))
    }
}
