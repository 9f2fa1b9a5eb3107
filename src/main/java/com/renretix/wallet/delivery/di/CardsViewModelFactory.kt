/*
 * Koin definition that constructs a CardsViewModel from the getTopUpPaymentMethods and
 * getUserCards dependencies found in the scope.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.delivery.cards.CardsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CardsViewModelFactory : (Scope, DefinitionParameters) -> CardsViewModel {
    /**
     * The definition parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CardsViewModel = CardsViewModel(
        getTopUpPaymentMethods = scope.get(),
        getUserCards = scope.get(),
    )
}
