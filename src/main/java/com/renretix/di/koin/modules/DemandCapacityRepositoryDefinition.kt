/*
 * Koin definition that binds the DemandCapacityRepository interface to
 * DemandCapacityRepositoryImp.
 */
package com.renretix.di.koin.modules

import com.renretix.checkout.ui.ordertimes.DemandCapacityRepositoryImp
import com.renretix.models.demandcapacity.DemandCapacityRepository

internal object DemandCapacityRepositoryDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DemandCapacityRepository> {
    override fun invoke (scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): DemandCapacityRepository {
        // Both constructor arguments are looked up in the scope by their inferred types, with no
        // qualifier or parameters.
        return DemandCapacityRepositoryImp(scope.get(null,null), scope.get(null,null))
    }
}
