package com.taltedex.perseus

import com.taltedex.perseus.data.remote.api.model.HitDetails
import com.taltedex.perseus.db.HitEvent
import com.taltedex.perseus.db.HitEventTimestamp
import com.taltedex.perseus.db.HitEventValues
import com.taltedex.perseus.db.TrackingDatabase

/** The hits waiting to be sent, kept in the tracking database. */
interface PerseusHitsLocalDataStore {
    fun saveHit(hit: HitDetails)
    fun getHits(): List<HitDetails>
    fun deleteAll()
}

/**
 * Stores a hit as one timestamp row plus one key/value row per field; the timestamp is the hit's
 * key, so two hits never share one (a later hit in the same millisecond moves one on).
 */
class PerseusHitsLocalDataStoreImpl(private val trackingDatabase: TrackingDatabase) : PerseusHitsLocalDataStore {

    private val dao get() = trackingDatabase.cachedHitEventsDao()

    @Synchronized
    override fun saveHit(hit: HitDetails) {
        val taken = dao.getHitEvents().blockingGet().mapNotNull { it.eventTimestamp?.timestamp }.toSet()
        var timestamp = hit.timestamp
        while (timestamp in taken) timestamp++
        val values = buildMap {
            put(KEY_HIT_MATCH_ID, hit.hitMatchId)
            put(KEY_EVENT_NAME, hit.eventName)
            put(KEY_CLIENT_ID, hit.clientId)
            put(KEY_SESSION_ID, hit.sessionId)
            putAll(hit.properties.mapKeys { PROPERTY_PREFIX + it.key })
        }
        trackingDatabase.runInTransaction {
            dao.insertEventTimestamp(HitEventTimestamp(timestamp))
            dao.insertEventValues(values.map { (key, value) -> HitEventValues(timestamp, key, value) })
        }
    }

    override fun getHits(): List<HitDetails> =
        dao.getHitEvents().blockingGet().mapNotNull { it.toHitDetails() }.sortedBy { it.timestamp }

    override fun deleteAll() {
        dao.deleteAll()
    }

    private fun HitEvent.toHitDetails(): HitDetails? {
        val timestamp = eventTimestamp?.timestamp ?: return null
        val values = eventValues.associate { it.key to it.value }
        return HitDetails(
            hitMatchId = values[KEY_HIT_MATCH_ID] ?: return null,
            eventName = values[KEY_EVENT_NAME] ?: return null,
            clientId = values[KEY_CLIENT_ID].orEmpty(),
            sessionId = values[KEY_SESSION_ID].orEmpty(),
            timestamp = timestamp,
            properties = values.filterKeys { it.startsWith(PROPERTY_PREFIX) }.mapKeys { it.key.removePrefix(PROPERTY_PREFIX) }
        )
    }

    private companion object {
        const val KEY_HIT_MATCH_ID = "hitMatchId"
        const val KEY_EVENT_NAME = "eventName"
        const val KEY_CLIENT_ID = "clientId"
        const val KEY_SESSION_ID = "sessionId"
        const val PROPERTY_PREFIX = "p."
    }
}
