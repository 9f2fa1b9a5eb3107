/*
 * Koin definition function that constructs a DeleteItemFromCartCase backed by the scope's
 * CartRepository.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.usecases.DeleteItemFromCartCase
import com.renretix.models.cart.CartRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteItemFromCartCaseFactory : Function2<Scope, DefinitionParameters, DeleteItemFromCartCase> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): DeleteItemFromCartCase {
        // Every invoke creates a new use case object, and the parameters passed in play no part in
        // it.
        return DeleteItemFromCartCase(cartDataRepository = scope.get<CartRepository>(parameters = null, qualifier = null))
    }
}
