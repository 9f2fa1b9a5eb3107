/*
 * Supplies Koin with a CardFormTracking whose two collaborators are both resolved from the calling
 * scope; the definition parameters are never read.
 */
package com.renretix.koin

import com.renretix.checkout.cardform.tracking.CardFormTracking
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.paymentmethods.presenter.PaymentMethodsCCDataHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CardFormTrackingDefinition : Function2<Scope, DefinitionParameters, CardFormTracking> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CardFormTracking {
        // Arguments are positional: the checkout state repository first, then the card data
        // helper. A type with no registration makes scope.get throw before construction.
        return (CardFormTracking(
            scope.get<CheckoutStateRepository>(),
            scope.get<PaymentMethodsCCDataHelper>()
        ))
    }
}
