package com.taltedex.perseus

import com.taltedex.perseus.data.remote.api.model.HitDetails

/** Turns an event into a hit stamped with the client id and the session id. */
interface PerseusHitsRequestProvider {
    fun createHit(eventName: String, params: Map<String, Any?>): HitDetails
}

class PerseusHitsRequestProviderImpl(
    private val appSessionProvider: AppSessionProvider,
    private val clientIdProvider: ClientIdProvider,
    private val clock: () -> Long = System::currentTimeMillis
) : PerseusHitsRequestProvider {

    /** Null params are left out. */
    override fun createHit(eventName: String, params: Map<String, Any?>): HitDetails {
        require(eventName.isNotBlank()) { "event name is blank" }
        val properties = HashMap<String, String>()
        params.forEach { (key, value) -> if (value != null) properties[key] = value.toString() }
        return HitDetails(
            hitMatchId = PerseusRandomIdGenerator.createUniqueIdentifier(),
            eventName = eventName,
            clientId = clientIdProvider.getClientId(),
            sessionId = appSessionProvider.getSessionId(),
            timestamp = clock(),
            properties = properties
        )
    }
}
