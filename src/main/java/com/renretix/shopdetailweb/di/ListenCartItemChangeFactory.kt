/*
 * Supplies the cart-item-change listener use case to Koin, built on the cart repository found in
 * the calling scope.
 */
package com.renretix.shopdetailweb.di

import com.renretix.food_commons.services.repositories.CartFoodRepository
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.ListenCartItemChange
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.ListenCartItemChangeImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object ListenCartItemChangeFactory :
    Function2<Scope, DefinitionParameters, ListenCartItemChange> {
    /**
     * Returns a new listener implementation on each call. The lookup fails if the scope has no
     * cart repository.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): ListenCartItemChange =
        ListenCartItemChangeImpl(scope.get<CartFoodRepository>())
}
