/*
 * Builds a composable for a deeplink that first reads a remote feature flag and then routes to one
 * of two real-estate URLs. The flag is read once in a LaunchedEffect, which waits on a callback
 * turned into a suspend call. Nothing renders until the flag arrives. Both injected fields must be
 * set before the returned lambda composes.
 */
package com.renretix.joker.businesslogic.handlers.deeplink.composable

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.joker.businesslogic.managers.RealStateOrchestrator
import com.renretix.routing.businesslogic.deeplink.composable.ComposableDeeplinkHandler
import com.renretix.routing.businesslogic.deeplink.composable.DeeplinkComposableRouter
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RealStateFixedFooterDeeplinkHandler : ComposableDeeplinkHandler {

    @Inject
    lateinit var realStateOrchestrator: RealStateOrchestrator

    @Inject
    lateinit var fwfExecutor: FwfExecutor

    override fun execute(extraParams: Map<String, String>): @Composable () -> Unit = {
        val shouldShowNewOrchestrator = remember { mutableStateOf<Boolean?>(null) }

        LaunchedEffect(Unit) {
            // Setting this state recomposes the lambda into one of the routing branches below.
            shouldShowNewOrchestrator.value = getNewOrchestratorFlag()
        }

        when (shouldShowNewOrchestrator.value) {
            null -> { }
            // True uses the fixed-footer v2 URL built below, and false uses the orchestrator's own
            // URL builder.
            true -> DeeplinkComposableRouter(realStateOrchestratorUrlFixedFooter(extraParams))
            false -> DeeplinkComposableRouter(realStateOrchestrator.buildUrl(extraParams))
        }
    }

    private suspend fun getNewOrchestratorFlag() = suspendCoroutine { continuation ->
        fwfExecutor.getFeature(
            "and-real-estate-orchestrator-new-version",
            false,
            true,
            false,
        ) {
            continuation.resume(it.isEnabled)
        }
    }

    private fun realStateOrchestratorUrlFixedFooter(parameters: Map<String, String>): String {
        val builder = Uri.Builder()
        parameters.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        // For example, {a=1, b=x y} gives "?a=1&b=x%20y". An empty map gives no question mark.
        val query = builder.build().encodedQuery.orEmpty().let { if (it.isNotEmpty()) "?$it" else "" }
        return "renretix://real-estate/view/fixed-footer/v2$query"
    }
}
