/*
 * Fetches feature flag variations through the FunWithFlags SDK singleton, either one at a time by
 * callback or suspension, or in bulk grouped by project token. Single requests build an
 * FWFFallback from a default value and map the FWFResult to a FeatureFlag. They pass it to the
 * caller, then may track it and report holdout evaluations. Bulk requests start in configure: the
 * builder block collects requests, fillFallbacks groups them into per-token buckets,
 * FwfSetup.prepare runs, and buildBulkTasks adds one MultiTask task per non-empty bucket. Each
 * task stays suspended until executeAndMapVariations has delivered either the fetched flags or,
 * after the builder's timeout, flags built from the fallbacks.
 */
package com.renretix.fwf.businesslogic.executor

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import bucket.FeatureBucket
import com.renretix.commons.util.coroutines.MultiTask
import com.renretix.commons.util.coroutines.MultiTaskRunner
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.fwf.businesslogic.config.FwfProjectToken
import com.renretix.fwf.businesslogic.managers.FwfFeatureRequest
import com.renretix.fwf.businesslogic.managers.FwfTaskBuilder
import extraction.MapValueExtractor
import fallback.FallbackFactory
import featureflag.FeatureFlag
import fwfd.com.fwfsdk.FunWithFlags
import fwfd.com.fwfsdk.manager.callback.FWFFeatureCallback
import fwfd.com.fwfsdk.model.db.FWFFallback
import fwfd.com.fwfsdk.model.db.FWFResult
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import mapping.toFeatureFlag
import com.renretix.logger.businesslogic.report.ReportHandler
import setup.FwfSetup
import tracking.FwfTracker
import tracking.track

internal class FwfExecutorImpl(
    private val dispatcherIO: DispatcherType?,
    val reporter: ReportHandler,
    fwfTracker: MapValueExtractor?
) : FwfExecutor {
    /**
     * The MapValueExtractor argument is stored under the FwfTracker type. Holdout reports go
     * through it and are skipped when it is null.
     */
    private val fwfTracker: FwfTracker? = fwfTracker

    override fun fetchVariation(
        feature: String,
        stickyValue: Boolean,
        shouldTrack: Boolean,
        forceRequest: Boolean?, callback: (FeatureFlag) -> Unit
    ) {
        // A null forceRequest becomes false before the SDK is asked.
        requestVariation(
            feature = feature,
            defaultValue = stickyValue,
            shouldTrack = shouldTrack,
            forceRequest = unwrapForceRequest(forceRequest),
            callback = callback
        )
    }

    /**
     * Uses the SDK's default project, with true as the fallback value, no forced request and
     * tracking on.
     */
    override suspend fun getVariationSuspend(
        feature: String
    ): FeatureFlag = fetchVariationSuspend(
        feature = feature,
        stickyValue = true,
        forceRequest = unwrapForceRequest(false),
        shouldTrack = true
    )

    /**
     * Uses false as the fallback value and no forced request, and always tracks.
     */
    override fun getVariationCallback(callback: (FeatureFlag) -> Unit, feature: String) {
        fetchVariation(
            feature = feature,
            stickyValue = false,
            shouldTrack = true,
            forceRequest = false,
            callback = callback
        )
    }

    override fun configure(block: FwfTaskBuilder.() -> Unit) {
        fwf(block)
    }

    private fun handleVariationResult(
        feature: String,
        callback: (FeatureFlag) -> Unit,
        shouldTrack: Boolean,
        impl: FwfExecutorImpl,
        result: FWFResult
    ) {
        val featureFlag = result.toFeatureFlag(feature)

        // The caller's callback runs before tracking, so if it throws, neither the flag tracking
        // nor the holdout reports below run.
        callback(featureFlag)

        if (shouldTrack) featureFlag.track()
        result.holdoutsEvaluations?.forEach {
            // A missing variation name is reported as an empty string.
            impl.fwfTracker?.trackHoldout(it.key, featureFlag.variationName ?: "", it.value, featureFlag.isEnabled)
        }
    }

    fun buildBulkTasks(
        multiTask: MultiTask,
        featuresMap: Map<FwfProjectToken, FeatureBucket>,
        forceRequest: Boolean,
        builder: FwfTaskBuilder
    ) {
        // Each token adds up to two tasks. For example, with a bulk value of false, a feature
        // requesting true lands in overriddenFeatures and is fetched in a second task with true.
        // Empty buckets add no task.
        for (entry in featuresMap) {
            if (entry.value.defaultFeatures.isNotEmpty()) {
                multiTask.addTask {
                    // The bucket's map is copied before it goes to the SDK. The task stays
                    // suspended until the completion callback below fires.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        executeAndMapVariations(
                            entry.key,
                            HashMap(entry.value.defaultFeatures),
                            forceRequest,
                            builder
                        ) {
                            // Resumes only after every matching request callback has run and any
                            // timeout handling is done, so the task's completion covers all
                            // delivery.
                            continuation.resume(Unit)
                        }
                    }
                }
            }
            if (entry.value.overriddenFeatures.isNotEmpty()) {
                // These features asked for the opposite of the bulk forceRequest value
                multiTask.addTask {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        executeAndMapVariations(
                            entry.key,
                            HashMap(entry.value.overriddenFeatures),
                            !forceRequest,
                            builder
                        ) {
                            continuation.resume(Unit)
                        }
                    }
                }
            }
        }
    }

    private suspend fun executeAndMapVariation(
        accessToken: FwfProjectToken?,
        feature: String,
        defaultValue: Boolean,
        shouldTrack: Boolean,
        forceRequest: Boolean
    ): FeatureFlag {
        // Bridges the SDK callback into a suspension. A null token queries the default project,
        // and a token queries that project.
        val result = suspendCancellableCoroutine<FWFResult> { continuation ->
            val fwfFeatureCallback = FWFFeatureCallback { continuation.resume(it) }
            val fallback = FWFFallback(defaultValue, FWFFallback.FallbackTypes.FROM_VALUE)
            if (accessToken == null) {
                FunWithFlags.getInstance().getVariation(feature, fallback, forceRequest, fwfFeatureCallback)
            } else {
                FunWithFlags.getInstance()
                    .getVariation(feature, accessToken.token, fallback, forceRequest, fwfFeatureCallback)
            }
        }
        // Holdout reports are sent before the flag is tracked, which is the reverse of the order
        // in handleVariationResult.
        result.holdoutsEvaluations?.forEach {
            val featureFlag = result.toFeatureFlag(feature)
            fwfTracker?.trackHoldout(it.key, featureFlag.variationName ?: "", it.value, featureFlag.isEnabled)
        }
        val featureFlag = result.toFeatureFlag(feature)
        if (shouldTrack) featureFlag.track()
        return featureFlag
    }

    fun executeAndMapVariations(
        accessToken: FwfProjectToken,
        features: HashMap<String, FWFFallback>,
        forceRequest: Boolean,
        builder: FwfTaskBuilder,
        callback: (Boolean) -> Unit
    ) {
        launchTask(dispatcher = dispatcherIO) {
            val result = getVariationsTimeout(accessToken, features, forceRequest, builder.timeout)
            // Results whose key has no request in the builder are dropped. The others get their
            // callback and, if asked, tracking.
            result.first.forEach { (key, featureFlag) ->
                val request = builder.features[key]
                if (request != null) {
                    request.callback(featureFlag)
                    if (request.shouldTrack) featureFlag.track()
                }
            }
            // onTimeout runs only after the fallback flags have been delivered to the callbacks.
            if (result.second) {
                builder.onTimeout()
            }
            // Always reports true, whether the flags were fetched or came from fallbacks.
            callback(true)
        }
    }

    private suspend fun fetchVariationSuspend(
        feature: String,
        stickyValue: Boolean,
        forceRequest: Boolean,
        shouldTrack: Boolean
    ): FeatureFlag = executeAndMapVariation(
        accessToken = null,
        feature = feature,
        defaultValue = stickyValue,
        shouldTrack = shouldTrack,
        forceRequest = forceRequest
    )

    /**
     * The builder is filled first, and the bulk forceRequest is false, so only requests asking for
     * true are overridden.
     */
    private fun fwf(block: FwfTaskBuilder.() -> Unit) {
        val builder = FwfTaskBuilder()
        block(builder)

        // LinkedHashMap keeps tokens in order of first appearance, so tasks are added in that
        // order.
        val map = LinkedHashMap<FwfProjectToken, FeatureBucket>()
        fillFallbacks(builder.features, map, false)
        // Runs before any bulk task is created.
        FwfSetup.prepare()

        MultiTaskRunner.runMultiTask(
            ProcessLifecycleOwner.get().lifecycleScope,
            Dispatchers.IO,
            true
        ) { multiTask ->
            buildBulkTasks(multiTask, map, false, builder)
        }
    }

    private fun requestVariation(
        feature: String,
        defaultValue: Boolean,
        shouldTrack: Boolean,
        forceRequest: Boolean,
        callback: (FeatureFlag) -> Unit
    ) {
        // The result is handled against this instance, so holdouts go through its tracker.
        val fwfFeatureCallback = FWFFeatureCallback { result ->
            handleVariationResult(
                feature = feature,
                callback = callback,
                shouldTrack = shouldTrack,
                impl = this,
                result = result
            )
        }
        getVariation(
            feature,
            defaultValue,
            forceRequest,
            fwfFeatureCallback
        )
    }

    private fun getVariation(
        feature: String,
        defaultValue: Boolean,
        forceRequest: Boolean,
        fwfFeatureCallback: FWFFeatureCallback
    ) {
        // A FROM_VALUE fallback carrying the given default, fetched from the default project.
        val fallback = FWFFallback(defaultValue, FWFFallback.FallbackTypes.FROM_VALUE)
        FunWithFlags.getInstance().getVariation(feature, fallback, forceRequest, fwfFeatureCallback)
    }

    /**
     * Returns the fetched flags paired with false, or, when the request does not finish
     * within [timeout], flags built from the fallback values paired with true.
     */
    private suspend fun getVariationsTimeout(
        accessToken: FwfProjectToken,
        features: HashMap<String, FWFFallback>,
        forceRequest: Boolean,
        timeout: Long
    ): Pair<Map<String, FeatureFlag>, Boolean> {
        // On timeout, withTimeoutOrNull cancels the suspension and returns null, which selects the
        // fallback branch.
        val result = withTimeoutOrNull(timeout) {
            suspendCancellableCoroutine<Map<String, FeatureFlag>> { continuation ->
                FunWithFlags.getInstance().getVariations(features, accessToken.token, forceRequest) { results ->
                    continuation.resume(results.mapValues { (key, value) -> value.toFeatureFlag(key) })
                }
            }
        }
        return if (result != null) {
            Pair(result, false)
        } else {
            // A fallback value of true gives an enabled flag. A false or non-Boolean value gives a
            // disabled one.
            Pair(
                features.mapValues { (key, fallback) ->
                    FeatureFlag(key = key, isEnabled = (fallback.value as? Boolean) ?: false)
                },
                true
            )
        }
    }

    /**
     * A null argument falls back to false, matching the bulk default.
     */
    fun unwrapForceRequest(forceRequest: Boolean?): Boolean = forceRequest ?: false

    companion object {
        const val MESSAGE = "Fail in call"

        /**
         * Groups the requested features by project token; features whose own forceRequest
         * differs from [forceRequest] go to the overridden bucket.
         */
        fun fillFallbacks(
            originalMap: Map<String, FwfFeatureRequest>,
            map: LinkedHashMap<FwfProjectToken, FeatureBucket>,
            forceRequest: Boolean
        ) {
            // Keys come from a map, so each feature is placed in exactly one bucket.
            for ((key, request) in originalMap) {
                val token = request.definition.projectToken
                // Creates the token's bucket the first time the token appears.
                if (!map.containsKey(token)) {
                    map[token] = FeatureBucket()
                }
                // A null forceRequest always goes to the default bucket. With a bulk value of
                // false, true goes to the overridden bucket, while false or null go to the default
                // one.
                if (request.forceRequest != forceRequest && request.forceRequest != null) {
                    map[token]?.overriddenFeatures?.put(key, FallbackFactory.create(request.definition))
                    continue
                }
                map[token]?.defaultFeatures?.put(key, FallbackFactory.create(request.definition))
            }
        }
    }
}
