/*
 * Provides DemandCapacityRepository through DemandCapacityRepositoryImp, built from a
 * CheckoutRepository and a DemandCapacityDataSource looked up by type. checkOutModule defines
 * neither, so another loaded module must supply both.
 */
package com.renretix.koin

import com.renretix.checkout.services.repositories.CheckoutRepository
import com.renretix.checkout.ui.ordertimes.DemandCapacityRepositoryImp
import com.renretix.detail.businesslogic.datasource.DemandCapacityDataSource
import com.renretix.models.demandcapacity.DemandCapacityRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@JvmName("invoke")
fun DemandCapacityRepositoryFactory(scope: Scope, parameters: DefinitionParameters): DemandCapacityRepository {
    return DemandCapacityRepositoryImp(scope.get<CheckoutRepository>(null), scope.get<DemandCapacityDataSource>(null))
}
