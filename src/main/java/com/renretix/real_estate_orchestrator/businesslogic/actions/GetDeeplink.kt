/*
 * Builds a deeplink string from query parameters. Validators pick a Component on the Default
 * dispatcher, and that component's host and path are combined with the same params by
 * DeeplinkBuilder.
 */
package com.renretix.real_estate_orchestrator.businesslogic.actions

import com.renretix.routing.businesslogic.DeeplinkBuilder

import com.renretix.real_estate_orchestrator.businesslogic.entities.Component

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import componentvalidators.ComponentValidator

class GetDeeplink(
    private val validators: Array<ComponentValidator>
) {
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default

    /**
     * Validators are tried in array order and the first non-null component wins.
     */
    private suspend fun getComponent(queries: Map<String, String>): Component {
        for (validator in validators) {
            val component = validator.validate(queries)
            if (component != null) {
                return component
            }
        }

        // Reached with an empty validator array or when no validator matches.
        return Component.PLUS
    }

    suspend operator fun invoke(params: Map<String, String>): String {
        val component = withContext(dispatcher) { getComponent(params) }
        return DeeplinkBuilder().apply {
            queryParams(params)
            host(component.host)
            path(component.path)
        }.run {
            build(false)
        }
    }
}
