/*
 * Wires SaveCart for Koin to the GetSavedCartRepository taken from the scope.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.repository.GetSavedCartRepository
import com.renretix.detail.businesslogic.usecases.SaveCart
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveCartFactory : Function2<Scope, DefinitionParameters, SaveCart> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): SaveCart {
        // The scope must already hold a GetSavedCartRepository binding, or this call throws
        // instead of returning a SaveCart.
        return SaveCart(repository = scope.get<GetSavedCartRepository>(qualifier = null, parameters = null))
    }
}
