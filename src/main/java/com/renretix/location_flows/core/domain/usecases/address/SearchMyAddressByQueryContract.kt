package com.renretix.location_flows.core.domain.usecases.address

import com.renretix.models.models.location.Address

/**
 * The user's saved addresses of the current country matching a query, as SearchMyAddressByQueryImpl
 * serves them and LocationFlowsBindsModule binds them (SearchMyAddressByQuery.kt holds another
 * version's class of the same name).
 */
interface SearchMyAddressByQuery {
    suspend operator fun invoke(query: String): List<Address>
}
