/*
 * Builds RemoveLastSavedCart, obtaining its only constructor dependency from the Koin scope it is
 * given.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.usecases.RemoveLastSavedCart
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@PublishedApi
internal object RemoveLastSavedCartFactory : Function2<Scope, DefinitionParameters, RemoveLastSavedCart> {
    /**
     * Resolution failures from get() propagate to whoever invoked this factory.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): RemoveLastSavedCart = RemoveLastSavedCart(scope.get())
}
