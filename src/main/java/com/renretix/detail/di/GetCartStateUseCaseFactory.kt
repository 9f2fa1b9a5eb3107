/*
 * Koin factory function for GetCartStateUseCase, which it connects to the CartRepository in scope.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.usecases.GetCartStateUseCase
import com.renretix.models.cart.CartRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCartStateUseCaseFactory : Function2<Scope, DefinitionParameters, GetCartStateUseCase> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): GetCartStateUseCase {
        // Resolves the same repository type as DeleteItemFromCartCaseFactory, so reading cart
        // state and deleting items go through one CartRepository binding.
        return GetCartStateUseCase(cartDataRepository = scope.get<CartRepository>(parameters = null, qualifier = null))
    }
}
