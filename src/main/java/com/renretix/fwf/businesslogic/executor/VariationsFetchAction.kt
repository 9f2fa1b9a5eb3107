/*
 * Suspends the calling coroutine while the FunWithFlags SDK fetches variations for the given
 * fallbacks. The result arrives through a VariationsCallback that holds the continuation, and it
 * is returned as a map keyed by String.
 */
package com.renretix.fwf.businesslogic.executor

import com.renretix.fwf.businesslogic.config.FwfProjectToken
import fwfd.com.fwfsdk.FunWithFlags
import fwfd.com.fwfsdk.model.db.FWFFallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import variations.FlagVariation

internal class VariationsFetchAction(
    private val token: FwfProjectToken?,
    private val features: HashMap<String, FWFFallback>,
    private val forceRequest: Boolean,
) : suspend CoroutineScope.() -> Map<String, FlagVariation> {
    override suspend fun CoroutineScope.invoke(): Map<String, FlagVariation> = suspendCancellableCoroutine { continuation ->
        val variationsCallback = VariationsCallback(continuation)
        // A null token selects the SDK overload without a project token; otherwise token.token
        // names the project. Both calls pass forceRequest unchanged.
        if (token == null) {
            FunWithFlags.getInstance().getVariations(
                features,
                forceRequest,
                variationsCallback
            )
        } else {
            FunWithFlags.getInstance().getVariations(
                features,
                token.token,
                forceRequest,
                variationsCallback
            )
        }
    }
}
