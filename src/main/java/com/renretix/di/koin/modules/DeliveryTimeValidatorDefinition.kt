/*
 * Builds DeliveryTimeValidator for Koin from the scope's Android context and the checkout state
 * repository.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.presenters.checkout.validator.DeliveryTimeValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeliveryTimeValidatorDefinition : Function2<Scope, DefinitionParameters, DeliveryTimeValidator> {
    /**
     * Unlike the billing info and mandatory payment amount validators, this one also takes a
     * context; the definition parameters are not used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeliveryTimeValidator =
        DeliveryTimeValidator(
            scope.androidContext(),
            scope.get<CheckoutStateRepository>(),
        )
}
