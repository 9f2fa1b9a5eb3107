/*
 * Builds a BillingInfoValidator for Koin by resolving its single dependency, the
 * CheckoutStateRepository, from the scope handed to the definition.
 */
package com.renretix.di.koin.modules

import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.presenters.checkout.validator.BillingInfoValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BillingInfoValidatorDefinition : Function2<Scope, DefinitionParameters, BillingInfoValidator> {
    /**
     * The definition parameters are ignored, and each call constructs a new validator.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BillingInfoValidator =
        BillingInfoValidator(
            scope.get<CheckoutStateRepository>(),
        )
}
