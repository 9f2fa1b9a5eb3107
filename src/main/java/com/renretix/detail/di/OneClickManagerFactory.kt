/*
 * Creates the one-click manager from five use cases resolved from the Koin scope. These cover
 * product options, adding a product, cart state, finding a shop by id and product quantity.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.manager.OneClickManagerImpl
import com.renretix.detail.businesslogic.manager.interfaces.OneClickManager
import com.renretix.detail.businesslogic.usecases.AddProductUseCase
import com.renretix.detail.businesslogic.usecases.FindShopById
import com.renretix.detail.businesslogic.usecases.GetAllProductOptionsUseCase
import com.renretix.detail.businesslogic.usecases.GetCartStateUseCase
import com.renretix.detail.businesslogic.usecases.GetProductQuantity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OneClickManagerFactory : (Scope, DefinitionParameters) -> OneClickManager {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): OneClickManager {
        // Each use case is looked up on its own by type. If any lookup finds no definition it
        // throws, and no manager is returned.
        return OneClickManagerImpl(
            scope.get<GetAllProductOptionsUseCase>(),
            scope.get<AddProductUseCase>(),
            scope.get<GetCartStateUseCase>(),
            scope.get<FindShopById>(),
            scope.get<GetProductQuantity>(),
        )
    }
}
