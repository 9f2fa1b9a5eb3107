package fwfregistry

import com.renretix.fwf.businesslogic.executor.FwfExecutor

/**
 * Asks the flag executor for several features at once and hands each answer to the action
 * registered with it. A feature registered with pollingEnabled is read fresh, not from the cache.
 */
class FwfRegistry private constructor(private val fwfExecutor: FwfExecutor) {

    /** A feature's answer: its variation name and whether it is on. */
    class Feature(val value: String?, val enabled: Boolean)

    class Features {
        internal val requests = mutableListOf<Request>()

        fun get(key: String, pollingEnabled: Boolean = false, onResult: Feature.() -> Unit) {
            requests.add(Request(key, pollingEnabled, onResult))
        }
    }

    internal class Request(val key: String, val pollingEnabled: Boolean, val onResult: Feature.() -> Unit)

    fun registerFeatures(block: Features.() -> Unit) {
        val features = Features().apply(block)
        fwfExecutor.getFeatures { builder ->
            features.requests.forEach { request ->
                builder.addFeatureWithoutToken(request.key, forceRequest = request.pollingEnabled) { response ->
                    request.onResult(Feature(response.result.variation, response.result.isEnabled))
                }
            }
        }
    }

    companion object {
        fun from(fwfManager: FwfExecutor) = FwfRegistry(fwfManager)
    }
}
