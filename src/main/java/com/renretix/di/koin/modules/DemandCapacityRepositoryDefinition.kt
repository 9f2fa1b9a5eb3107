package com.renretix.di.koin.modules

import com.renretix.checkout.ui.ordertimes.DemandCapacityRepositoryImp
import com.renretix.models.demandcapacity.DemandCapacityRepository

/**
 * Bound to the repository interface; both constructor dependencies are resolved by type without
 * qualifiers when the single is first created.
 */
internal object DemandCapacityRepositoryDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DemandCapacityRepository> {
    override fun invoke (_this: org.koin.core.scope.Scope, useParameters: org.koin.core.parameter.DefinitionParameters): DemandCapacityRepository {
        return DemandCapacityRepositoryImp(_this.get(null,null), _this.get(null,null))
    }
}
