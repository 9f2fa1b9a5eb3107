package com.renretix.fwf.businesslogic.executor

import com.renretix.commons.properties.AppProperties
import com.renretix.fwf.businesslogic.config.FwfProjectToken
import com.renretix.fwf.businesslogic.entities.FwfFeature
import com.renretix.fwf.businesslogic.managers.FeatureRequest
import com.renretix.fwf.businesslogic.managers.FwfResponse
import com.renretix.fwf.businesslogic.managers.MultiFwfBuilder
import com.renretix.logger.businesslogic.entities.EventFwf
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.logger.businesslogic.repositories.EventFwfRepository
import com.renretix.logger.businesslogic.repositories.MockRepository
import com.renretix.logger.businesslogic.util.MockUtil
import com.renretix.models.fwf.FwfResult
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The executor of debug builds: an active mock stored for a feature (class name [FwfResult], id the
 * feature) answers in place of the flag SDK; every other read goes to [FwfExecutorImpl]. Each answer
 * is recorded in the debug logger's flag events.
 */
class FwfExecutorDebugImpl @Inject constructor(
    private val eventFwfRepository: EventFwfRepository,
    private val appProperties: AppProperties,
    private val mockRepository: MockRepository,
    reportHandlerInterface: ReportHandlerInterface
) : FwfExecutor {

    private val executor: FwfExecutor = FwfExecutorImpl(reportHandlerInterface)

    override fun getFeature(accessToken: FwfProjectToken, feature: String, onResponse: (FwfResult) -> Unit) =
        getFeature(accessToken, feature, false, true, null, onResponse)

    override fun getFeature(feature: String, onResponse: (FwfResult) -> Unit) =
        getFeature(feature, false, true, null, onResponse)

    override fun getFeature(accessToken: FwfProjectToken, feature: String, defaultValue: Boolean, onResponse: (FwfResult) -> Unit) =
        getFeature(accessToken, feature, defaultValue, true, null, onResponse)

    override fun getFeature(feature: String, defaultValue: Boolean, onResponse: (FwfResult) -> Unit) =
        getFeature(feature, defaultValue, true, null, onResponse)

    override fun getFeature(
        accessToken: FwfProjectToken, feature: String, defaultValue: Boolean, trackResponse: Boolean,
        onResponse: (FwfResult) -> Unit
    ) = getFeature(accessToken, feature, defaultValue, trackResponse, null, onResponse)

    override fun getFeature(feature: String, defaultValue: Boolean, trackResponse: Boolean, onResponse: (FwfResult) -> Unit) =
        getFeature(feature, defaultValue, trackResponse, null, onResponse)

    override fun getFeature(
        accessToken: FwfProjectToken, feature: String, defaultValue: Boolean, trackResponse: Boolean,
        forceRequest: Boolean?, onResponse: (FwfResult) -> Unit
    ) {
        val answer = logged(feature, defaultValue, trackResponse, forceRequest, onResponse)
        mockedResult(feature)?.let(answer)
            ?: executor.getFeature(accessToken, feature, defaultValue, trackResponse, forceRequest, answer)
    }

    override fun getFeature(
        feature: String, defaultValue: Boolean, trackResponse: Boolean, forceRequest: Boolean?,
        onResponse: (FwfResult) -> Unit
    ) {
        val answer = logged(feature, defaultValue, trackResponse, forceRequest, onResponse)
        mockedResult(feature)?.let(answer)
            ?: executor.getFeature(feature, defaultValue, trackResponse, forceRequest, answer)
    }

    override fun getFeatures(onBuild: (MultiFwfBuilder) -> Unit) = getFeatures(null, onBuild)

    /** Features that accept a mock and have one are answered from it; the rest go to the SDK. */
    override fun getFeatures(forceRequest: Boolean?, onBuild: (MultiFwfBuilder) -> Unit) {
        val asked = MultiFwfBuilder().also(onBuild)
        val toFetch = mutableMapOf<String, FeatureRequest>()
        asked.features.forEach { (feature, request) ->
            val onResponse: (FwfResult) -> Unit = { request.onResponse?.invoke(FwfResponse(it)) }
            val answer = logged(feature, false, true, forceRequest ?: request.forceRequest, onResponse)
            val mocked = if (request.acceptMockResponse) mockedResult(feature) else null
            if (mocked != null) {
                answer(mocked)
            } else {
                toFetch[feature] = FeatureRequest(
                    request.token, request.forceRequest, request.acceptMockResponse,
                    request.loadRequestBodyTemplate, request.useCache
                ) { answer(it.result) }
            }
        }
        executor.getFeatures(forceRequest) { builder ->
            builder.features.putAll(toFetch)
            builder.onFinish = asked.onFinish
            builder.hasTimeout = asked.hasTimeout
        }
    }

    override fun getListFeatures(
        accessToken: FwfProjectToken, featureKey: List<FwfFeature>,
        responseValue: (hashMap: HashMap<String, FwfResult?>) -> Unit
    ) = getListFeatures(accessToken, featureKey, null, responseValue)

    override fun getListFeatures(
        accessToken: FwfProjectToken, featureKey: List<FwfFeature>, forceRequest: Boolean?,
        responseValue: (hashMap: HashMap<String, FwfResult?>) -> Unit
    ) = executor.getListFeatures(accessToken, featureKey, forceRequest, withMocks(featureKey, forceRequest, responseValue))

    override fun getListFeatures(featureKey: List<FwfFeature>, responseValue: (hashMap: HashMap<String, FwfResult?>) -> Unit) =
        getListFeatures(featureKey, null, responseValue)

    override fun getListFeatures(
        featureKey: List<FwfFeature>, forceRequest: Boolean?,
        responseValue: (hashMap: HashMap<String, FwfResult?>) -> Unit
    ) = executor.getListFeatures(featureKey, forceRequest, withMocks(featureKey, forceRequest, responseValue))

    /** The SDK's map with each mocked feature's answer put in its place, every answer recorded. */
    private fun withMocks(
        featureKey: List<FwfFeature>, forceRequest: Boolean?,
        responseValue: (hashMap: HashMap<String, FwfResult?>) -> Unit
    ): (HashMap<String, FwfResult?>) -> Unit = { results ->
        featureKey.forEach { key ->
            mockedResult(key.feature)?.let { results[key.feature] = it }
            results[key.feature]?.let { logged(key.feature, key.defaultValue, true, forceRequest) {}(it) }
        }
        responseValue(results)
    }

    /** The active mock stored for this feature, built into a result; null when there is none. */
    private fun mockedResult(feature: String): FwfResult? {
        if (!appProperties.isAppDebug()) return null
        val mock = runBlocking {
            withContext(Dispatchers.IO) { mockRepository.getActiveMock(feature, FwfResult::class.java.name) }
        } ?: return null
        return MockUtil.getObject<FwfResult>(mapOf("keyName" to feature) + mock.objectValue.orEmpty())
    }

    private fun logged(
        feature: String, defaultValue: Boolean, trackResponse: Boolean, forceRequest: Boolean?,
        onResponse: (FwfResult) -> Unit
    ): (FwfResult) -> Unit = { result ->
        eventFwfRepository.saveFwf(EventFwf().apply {
            name = feature
            date = Date()
            this.defaultValue = defaultValue
            variation = result.variation
            variationObject = result.variationObject
            isEnabled = result.isEnabled
            isAbTest = result.isAbTest
            this.trackResponse = trackResponse
            this.forceRequest = forceRequest
        })
        onResponse(result)
    }
}
