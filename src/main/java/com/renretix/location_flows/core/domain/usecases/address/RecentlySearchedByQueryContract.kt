package com.renretix.location_flows.core.domain.usecases.address

import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress

/**
 * The recent searches matching a query (all of them for an empty one), as RecentlySearchedByQueryImp
 * serves them and LocationFlowsBindsModule binds them (RecentlySearchedByQuery.kt holds another
 * version's class of the same name).
 */
interface RecentlySearchedByQuery {
    suspend operator fun invoke(query: String): List<RecentlySearchedAddress>?
}
