/*
 * Assembles a TopUpViewModel for Koin from five scope-resolved dependencies covering payment
 * methods, checkout details, card config and confirmation.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.delivery.top_up.TopUpViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TopUpViewModelFactory : (Scope, DefinitionParameters) -> TopUpViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): TopUpViewModel {
        // Each get() is typed by its named argument, so all five bindings must exist in the scope,
        // or construction fails.
        return TopUpViewModel(
            getTopUpPaymentMethods = scope.get(),
            getCheckoutDetails = scope.get(),
            getCardConfig = scope.get(),
            getPaymentMethod = scope.get(),
            postTopUpConfirmation = scope.get(),
        )
    }
}
