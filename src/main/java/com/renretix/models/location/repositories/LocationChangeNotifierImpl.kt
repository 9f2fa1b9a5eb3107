package com.renretix.models.location.repositories

import com.renretix.models.location.event.LocationChanged
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * One instance per injector so every subscriber sees the same stream of changes.
 */
@Singleton
@ExperimentalCoroutinesApi
@FlowPreview
internal class LocationChangeNotifierImpl @Inject constructor() : LocationChangeNotifier {

    /**
     * Conflated broadcast: send never suspends, a slow collector keeps only the latest pending
     * event, so it sees the newest change and intermediate ones are dropped; like the conflated
     * broadcast channel it stands for, it hands the latest change to each new subscriber.
     */
    private val locationChangesChannel = MutableSharedFlow<LocationChanged>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Each access opens a new subscription; it receives the latest event sent before collection
     * starts, then the later ones.
     */
    override val notificationFlow: Flow<LocationChanged>
        get() = locationChangesChannel

    /**
     * Every call builds a new event, so two city changes in a row carry different changeIds even
     * though they compare by type alone elsewhere.
     */
    override suspend fun notifyCityChange() {
        locationChangesChannel.emit(LocationChanged.CityChanged())
    }

    override suspend fun notifyCountryChange() {
        locationChangesChannel.emit(LocationChanged.CountryChanged())
    }

    override suspend fun notifyLocationChange() {
        locationChangesChannel.emit(LocationChanged.UserLocationChanged())
    }
}
