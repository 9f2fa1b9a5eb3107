/*
 * Creates CardFormTracking for Koin from two objects resolved from the given scope: the
 * CheckoutStateRepository and the PaymentMethodsCCDataHelper.
 */
package com.renretix.di.koin.modules

import com.renretix.checkout.cardform.tracking.CardFormTracking
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.paymentmethods.presenter.PaymentMethodsCCDataHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CardFormTrackingDefinition : Function2<Scope, DefinitionParameters, CardFormTracking> {
    /**
     * Both lookups must succeed in this scope, or construction fails before any CardFormTracking
     * exists.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CardFormTracking =
        CardFormTracking(scope.get<CheckoutStateRepository>(), scope.get<PaymentMethodsCCDataHelper>())
}
