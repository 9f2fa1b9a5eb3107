/*
 * Fetches the button configuration through a feature-flag lookup and exposes it as an RxJava
 * Single. getConfig asks the executor for the IRL_V3 flag with a default of false. When the
 * executor calls back, it reports test participation to the tracker and hands the result to
 * emitConfigurationOrError, which builds the response, parses it, and emits either the
 * configuration or an InvalidButtonConfigurationException. The Single emits nothing until the
 * executor invokes its callback.
 */
package com.renretix.useraccount.v2.infrastructure.services.configurable

import com.google.gson.JsonParseException
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import com.renretix.useraccount.v1.delivery.utils.FeatureFlags
import com.renretix.useraccount.v2.delivery.configuration.ButtonConfigurationParser
import com.renretix.useraccount.v2.delivery.utils.tracking.Tracker
import com.renretix.useraccount.v2.domain.model.configurable.ButtonsConfiguration
import com.renretix.useraccount.v2.domain.service.configurable.ButtonsConfigurationService
import com.renretix.useraccount.v2.infrastructure.model.configurable.ButtonsConfigurationResponse
import io.reactivex.Single
import io.reactivex.SingleEmitter

class FwfButtonsConfigurationService(
    private val fwfExecutor: FwfExecutor,
    private val configurationParser: ButtonConfigurationParser,
    private val tracker: Tracker
) : ButtonsConfigurationService {

    private fun emitConfigurationOrError(emitter: SingleEmitter<ButtonsConfiguration>, fwfResult: FwfResult) {
        try {
            @Suppress("UNCHECKED_CAST")
            val configurationResponse = ButtonsConfigurationResponse(fwfResult.variationObject as? Map<String, List<Map<String, Any>>>)
            val configuration = configurationParser.parse(configurationResponse)
            // A null parse result becomes the same error as a parse failure, so subscribers handle
            // a single failure type.
            configuration?.let {
                emitter.onSuccess(it)
            } ?: run {
                emitter.onError(InvalidButtonConfigurationException())
            }
        } catch (ex: JsonParseException) {
            emitter.onError(InvalidButtonConfigurationException())
        }
    }

    override fun getConfig(): Single<ButtonsConfiguration> {
        return Single.create { emitter: SingleEmitter<ButtonsConfiguration> ->
            fwfExecutor.getFeature(
                FeatureFlags.IRL_V3.value,
                defaultValue = false
            ) { fwfResult: FwfResult ->
                tracker.trackAbTestParticipated(
                    FeatureFlags.IRL_V3.value,
                    fwfResult.isEnabled,
                    fwfResult.variation
                )
                // Tracking always runs before this call, so participation is recorded even when
                // the configuration turns out to be invalid.
                emitConfigurationOrError(emitter, fwfResult)
            }
        }
    }
}
