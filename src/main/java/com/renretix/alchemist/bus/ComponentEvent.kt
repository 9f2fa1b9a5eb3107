package com.renretix.alchemist.bus

/**
 * Marker interface for every event emitted by the bus.
 */
interface ComponentEvent
