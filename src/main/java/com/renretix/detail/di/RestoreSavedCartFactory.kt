/*
 * Returns a new RestoreSavedCart whose constructor argument the supplied Koin scope provides by
 * type.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.usecases.RestoreSavedCart
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@PublishedApi
internal object RestoreSavedCartFactory : Function2<Scope, DefinitionParameters, RestoreSavedCart> {
    /**
     * The second argument is accepted only to fit the Function2 signature.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): RestoreSavedCart = RestoreSavedCart(scope.get())
}
