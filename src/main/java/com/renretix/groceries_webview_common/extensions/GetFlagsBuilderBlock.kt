/*
 * Bridges a multi-flag builder to a coroutine continuation: each flag is requested, every
 * delivered flag source is appended to the shared list, and the continuation resumes with that
 * list when the builder reports completion.
 */
package com.renretix.groceries_webview_common.extensions

import com.renretix.fwf.businesslogic.managers.MultiFwfBuilder
import featureflags.FeatureFlagSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class GetFlagsBuilderBlock(
    private val flags: Array<out String>,
    private val forceRequest: Boolean,
    private val flagsResult: MutableList<FeatureFlagSource>,
    private val continuation: Continuation<List<FeatureFlagSource>>
) : (MultiFwfBuilder) -> Unit {
    override fun invoke(multiFwfManager: MultiFwfBuilder) {
        flags.forEach { flag ->
            multiFwfManager.get(
                flag = flag,
                forceRequest = forceRequest
            ) {
                flagsResult.add(this)
            }
        }
        // Resumes with the list that the per-flag callbacks fill, holding whatever was added
        // before completion fired.
        multiFwfManager.onComplete {
            continuation.resume(flagsResult)
        }
    }
}
