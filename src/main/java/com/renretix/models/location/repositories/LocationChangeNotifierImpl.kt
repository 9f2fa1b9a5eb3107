package com.renretix.models.location.repositories

import com.renretix.models.location.event.LocationChanged
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/**
 * One instance per injector so every subscriber sees the same stream of changes.
 */
@Singleton
@ExperimentalCoroutinesApi
@FlowPreview
internal class LocationChangeNotifierImpl @Inject constructor() : LocationChangeNotifier {

    /**
     * Conflated broadcast: send never suspends, each subscriber keeps only the latest pending
     * event, so a slow collector sees the newest change and intermediate ones are dropped.
     */
    private val locationChangesChannel = BroadcastChannel<LocationChanged>(Channel.CONFLATED)

    /**
     * Each access opens a new subscription; it receives only events sent after collection starts,
     * not earlier ones.
     */
    override val notificationFlow: Flow<LocationChanged>
        get() = locationChangesChannel.asFlow()

    /**
     * Every call builds a new event, so two city changes in a row carry different changeIds even
     * though they compare by type alone elsewhere.
     */
    override suspend fun notifyCityChange() {
        locationChangesChannel.send(LocationChanged.CityChanged())
    }

    override suspend fun notifyCountryChange() {
        locationChangesChannel.send(LocationChanged.CountryChanged())
    }

    override suspend fun notifyLocationChange() {
        locationChangesChannel.send(LocationChanged.UserLocationChanged())
    }
}
