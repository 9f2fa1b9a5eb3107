package com.renretix.fwf.businesslogic.executor

import com.renretix.fwf.businesslogic.config.FwfProjectToken
import com.renretix.fwf.businesslogic.entities.FwfFeature
import com.renretix.fwf.businesslogic.managers.FwfResponse
import com.renretix.fwf.businesslogic.managers.MultiFwfBuilder
import com.renretix.fwf.extensions.toFwfResult
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.fwf.FwfResult
import fwfd.com.fwfsdk.FunWithFlags
import fwfd.com.fwfsdk.model.db.FWFFallback
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

/**
 * The flag executor the app's callers and its Dagger factory use (FwfExecutorImpl.kt in this
 * folder is another version of it, kept out of the build). Each read goes to the flag SDK with the
 * caller's default as fallback: the SDK answers its stored value for the flag when it has one,
 * else the default. A null accessToken reads the app's own project.
 */
class FwfExecutorImpl @Inject constructor(
    val reporter: ReportHandlerInterface
) : FwfExecutor {

    override fun getFeature(accessToken: FwfProjectToken, feature: String, onResponse: (FwfResult) -> Unit) =
        read(accessToken, feature, false, false, onResponse)

    override fun getFeature(feature: String, onResponse: (FwfResult) -> Unit) =
        read(null, feature, false, false, onResponse)

    override fun getFeature(accessToken: FwfProjectToken, feature: String, defaultValue: Boolean, onResponse: (FwfResult) -> Unit) =
        read(accessToken, feature, defaultValue, false, onResponse)

    override fun getFeature(feature: String, defaultValue: Boolean, onResponse: (FwfResult) -> Unit) =
        read(null, feature, defaultValue, false, onResponse)

    override fun getFeature(
        accessToken: FwfProjectToken, feature: String, defaultValue: Boolean, trackResponse: Boolean,
        onResponse: (FwfResult) -> Unit
    ) = read(accessToken, feature, defaultValue, false, onResponse)

    override fun getFeature(feature: String, defaultValue: Boolean, trackResponse: Boolean, onResponse: (FwfResult) -> Unit) =
        read(null, feature, defaultValue, false, onResponse)

    override fun getFeature(
        accessToken: FwfProjectToken, feature: String, defaultValue: Boolean, trackResponse: Boolean,
        forceRequest: Boolean?, onResponse: (FwfResult) -> Unit
    ) = read(accessToken, feature, defaultValue, forceRequest ?: false, onResponse)

    override fun getFeature(
        feature: String, defaultValue: Boolean, trackResponse: Boolean, forceRequest: Boolean?,
        onResponse: (FwfResult) -> Unit
    ) = read(null, feature, defaultValue, forceRequest ?: false, onResponse)

    override fun getFeatures(onBuild: (MultiFwfBuilder) -> Unit) = getFeatures(null, onBuild)

    /** Each added feature is answered in turn (default false), then onFinish runs. */
    override fun getFeatures(forceRequest: Boolean?, onBuild: (MultiFwfBuilder) -> Unit) {
        val builder = MultiFwfBuilder()
        onBuild(builder)
        val pending = AtomicInteger(builder.features.size)
        if (pending.get() == 0) builder.onFinish()
        builder.features.forEach { (feature, request) ->
            val fallbackType = if (request.useCache) FWFFallback.FallbackTypes.FROM_DB else FWFFallback.FallbackTypes.FROM_VALUE
            read(request.token, feature, FWFFallback(false, fallbackType), forceRequest ?: request.forceRequest) { result ->
                request.onResponse?.invoke(FwfResponse(result))
                if (pending.decrementAndGet() == 0) builder.onFinish()
            }
        }
    }

    override fun getListFeatures(
        accessToken: FwfProjectToken, featureKey: List<FwfFeature>,
        responseValue: (hashMap: HashMap<String, FwfResult?>) -> Unit
    ) = readList(accessToken, featureKey, false, responseValue)

    override fun getListFeatures(
        accessToken: FwfProjectToken, featureKey: List<FwfFeature>, forceRequest: Boolean?,
        responseValue: (hashMap: HashMap<String, FwfResult?>) -> Unit
    ) = readList(accessToken, featureKey, forceRequest ?: false, responseValue)

    override fun getListFeatures(featureKey: List<FwfFeature>, responseValue: (hashMap: HashMap<String, FwfResult?>) -> Unit) =
        readList(null, featureKey, false, responseValue)

    override fun getListFeatures(
        featureKey: List<FwfFeature>, forceRequest: Boolean?,
        responseValue: (hashMap: HashMap<String, FwfResult?>) -> Unit
    ) = readList(null, featureKey, forceRequest ?: false, responseValue)

    private fun read(
        accessToken: FwfProjectToken?, feature: String, defaultValue: Boolean, forceRequest: Boolean,
        onResponse: (FwfResult) -> Unit
    ) = read(accessToken, feature, FWFFallback(defaultValue, FWFFallback.FallbackTypes.FROM_DB), forceRequest, onResponse)

    private fun read(
        accessToken: FwfProjectToken?, feature: String, fallback: FWFFallback, forceRequest: Boolean,
        onResponse: (FwfResult) -> Unit
    ) {
        val callback = { result: fwfd.com.fwfsdk.model.db.FWFResult -> onResponse(result.toFwfResult(feature)) }
        if (accessToken == null) {
            FunWithFlags.getInstance().getVariation(feature, fallback, forceRequest, callback)
        } else {
            FunWithFlags.getInstance().getVariation(feature, accessToken.token, fallback, forceRequest, callback)
        }
    }

    /** One map with every asked feature, each answered from its own default. */
    private fun readList(
        accessToken: FwfProjectToken?, featureKey: List<FwfFeature>, forceRequest: Boolean,
        responseValue: (hashMap: HashMap<String, FwfResult?>) -> Unit
    ) {
        val fallbacks = featureKey.associate { it.feature to FWFFallback(it.defaultValue, FWFFallback.FallbackTypes.FROM_DB) }
        val callback = { results: Map<String, fwfd.com.fwfsdk.model.db.FWFResult> ->
            val map = HashMap<String, FwfResult?>()
            featureKey.forEach { map[it.feature] = results[it.feature]?.toFwfResult(it.feature) }
            responseValue(map)
        }
        if (accessToken == null) {
            FunWithFlags.getInstance().getVariations(fallbacks, forceRequest, callback)
        } else {
            FunWithFlags.getInstance().getVariations(fallbacks, accessToken.token, forceRequest, callback)
        }
    }
}
