/*
 * Binds the CheckOutContextWrapper interface to CheckoutContextWrapperImpl for Koin, so callers
 * ask for the interface and get the implementation built from the scope's Android context,
 * checkout state repository, wallet tracking and payment method events.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.handlers.gtmtracking.events.PaymentMethodsEvents
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.presenters.checkout.checkoutcontextwrapper.CheckOutContextWrapper
import com.renretix.presenters.checkout.checkoutcontextwrapper.CheckoutContextWrapperImpl
import com.renretix.wallet.domain.tracking.WalletTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The declared return type is the interface, so swapping the implementation only means changing
 * this constructor call.
 */
internal object CheckOutContextWrapperDefinition : Function2<Scope, DefinitionParameters, CheckOutContextWrapper> {
    /**
     * Dependencies are resolved in the listed order; if any of them has no binding, construction
     * stops there.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckOutContextWrapper =
        CheckoutContextWrapperImpl(
            scope.androidContext(),
            scope.get<CheckoutStateRepository>(),
            scope.get<WalletTracking>(),
            scope.get<PaymentMethodsEvents>(),
        )
}
