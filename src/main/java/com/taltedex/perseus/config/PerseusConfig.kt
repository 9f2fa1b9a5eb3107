package com.taltedex.perseus.config

import com.taltedex.perseus.data.remote.api.model.HitDetails

/**
 * Where hits go: each routing pairs an endpoint with a matcher; a hit that no routing matches
 * goes to [defaultEndpoint].
 */
data class PerseusConfig(
    val defaultEndpoint: String,
    val routing: List<Pair<String, (HitDetails) -> Boolean>> = emptyList()
)

/** Holds the configuration the SDK was started with. */
class PerseusConfigProvider(@Volatile private var config: PerseusConfig) {
    fun getConfig(): PerseusConfig = config

    fun setConfig(config: PerseusConfig) {
        this.config = config
    }
}
