package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.usecases.upselling.GetUpsellingProductLegacy
import com.renretix.food_cart.businesslogic.usecases.upselling.GetUpsellingProductLegacyImpl
import com.renretix.food_cart.services.repositories.UpsellingRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory object responsible for creating instances of [GetUpsellingProductLegacy].
 *
 * Resolves the [UpsellingRepository] from Koin and injects it into the use case.
 */
internal object GetUpsellingProductLegacyFactory :
    Function2<Scope, DefinitionParameters, GetUpsellingProductLegacy> {
    /**
     * Returns the GetUpsellingProductLegacy interface backed by GetUpsellingProductLegacyImpl, so
     * dependents must request the interface type; params play no part in construction.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetUpsellingProductLegacy {
        // Resolution throws if UpsellingRepository has no definition reachable from this scope.
        val repository: UpsellingRepository = scope.get()
        return GetUpsellingProductLegacyImpl(repository)
    }
}
