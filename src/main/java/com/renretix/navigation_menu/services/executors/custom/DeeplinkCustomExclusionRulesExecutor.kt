/*
 * Builds a deeplink from each handler host, resolves it through the router into a custom handler
 * state, and saves every resolved state in the exclusion rules data source. Hosts are handled one
 * at a time in list order, and a host that fails to resolve is skipped.
 */
package com.renretix.navigation_menu.services.executors.custom

import com.renretix.navigation_menu.services.dtos.rules.CustomHandlerDTO
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.navigation_menu.services.datasources.exclusion.ExclusionRulesDataSource
import kotlin.coroutines.cancellation.CancellationException

class DeeplinkCustomExclusionRulesExecutor(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val exclusionRulesDataSource: ExclusionRulesDataSource,
) : CustomExclusionRulesExecutor {

    override suspend fun run(handlers: List<String>) {
        handlers.forEach { getState(it) }
    }

    suspend fun getState(handler: String) {
        // A null result saves nothing for that host.
        getStateFromDeeplink(handler)?.let { exclusionRulesDataSource.save(handler, it) }
    }

    // Returns null when the deeplink cannot be resolved.
    suspend fun getStateFromDeeplink(deeplinkHost: String): CustomHandlerDTO? = try {
        val url = DeeplinkBuilder().apply {
            host(deeplinkHost)
        }.build(false)
        deeplinkServiceRouter.resolve(url, CustomHandlerDTO::class.java)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}
