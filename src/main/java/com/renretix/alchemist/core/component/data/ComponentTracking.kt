package com.renretix.alchemist.core.component.data

/**
 * The name the network and lite models give to a component's [TrackingEventsWrapper].
 */
typealias ComponentTracking = TrackingEventsWrapper
