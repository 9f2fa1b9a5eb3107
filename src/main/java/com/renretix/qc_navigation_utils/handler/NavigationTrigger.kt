package com.renretix.qc_navigation_utils.handler

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Where view models and interaction callbacks ask for navigation; the [NavigationResolver] bound by
 * the current screen carries each request out.
 */
@Singleton
class NavigationTrigger @Inject constructor() {

    private val _events = MutableSharedFlow<NavigationEvent>(
        extraBufferCapacity = EVENTS_BUFFER,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val events: SharedFlow<NavigationEvent> = _events.asSharedFlow()

    /**
     * [destination] is a route of the screen's nav graph or a deeplink; with [finishActivity] the
     * screen closes once a deeplink has been opened.
     */
    fun navigate(destination: String, finishActivity: Boolean = false) {
        _events.tryEmit(NavigationEvent.Navigate(destination, finishActivity))
    }

    /** Opens [deepLink] outside the nav graph; without [openDeeplinkHistory] the screen closes. */
    fun openDeeplink(deepLink: String, openDeeplinkHistory: Boolean = true) {
        _events.tryEmit(NavigationEvent.Navigate(deepLink, finishActivity = !openDeeplinkHistory, graphFirst = false))
    }

    fun back() {
        _events.tryEmit(NavigationEvent.Back)
    }

    /** Closes the current destination, as back does. */
    fun trigger() = back()

    private companion object {
        const val EVENTS_BUFFER = 16
    }
}

sealed interface NavigationEvent {
    data class Navigate(
        val destination: String,
        val finishActivity: Boolean,
        val graphFirst: Boolean = true,
    ) : NavigationEvent

    data object Back : NavigationEvent
}
