/*
 * Koin definition that builds a SendOrderStepsPresenter from a RegisterOrderResponsePresenter and
 * a PaymentDataProvider resolved from the requesting scope.
 */
package com.renretix.checkout.di

import com.renretix.checkout.businesslogic.presenters.RegisterOrderResponsePresenter
import com.renretix.checkout.businesslogic.presenters.SendOrderStepsPresenter
import com.renretix.models.models.payment.PaymentDataProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendOrderStepsPresenterDefinition : Function2<Scope, DefinitionParameters, SendOrderStepsPresenter> {
    /**
     * Resolving RegisterOrderResponsePresenter also resolves that presenter's own dependencies, so
     * each of them must be bound too.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): SendOrderStepsPresenter = SendOrderStepsPresenter(
        scope.get<RegisterOrderResponsePresenter>(),
        scope.get<PaymentDataProvider>(),
    )
}
