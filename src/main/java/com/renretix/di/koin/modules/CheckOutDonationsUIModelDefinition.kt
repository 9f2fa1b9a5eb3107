/*
 * Koin definition callback that supplies CheckOutDonationsUIModel; each invocation constructs a
 * new instance with no dependencies taken from the scope or parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.donations.CheckOutDonationsUIModel

internal object CheckOutDonationsUIModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CheckOutDonationsUIModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): CheckOutDonationsUIModel {
        return CheckOutDonationsUIModel()
    }
}
