/*
 * Creates a RestoreSavedCartWithGroceriesCart, pulling its one constructor dependency from the
 * Koin scope.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.usecases.RestoreSavedCartWithGroceriesCart
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@PublishedApi
internal object RestoreSavedCartWithGroceriesCartFactory : Function2<Scope, DefinitionParameters, RestoreSavedCartWithGroceriesCart> {
    /**
     * Only one dependency is resolved, so adding constructor parameters requires more get() calls
     * here.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): RestoreSavedCartWithGroceriesCart = RestoreSavedCartWithGroceriesCart(scope.get())
}
