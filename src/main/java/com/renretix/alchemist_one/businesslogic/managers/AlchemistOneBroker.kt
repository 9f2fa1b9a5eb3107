package com.renretix.alchemist_one.businesslogic.managers

/**
 * Broker of a server-driven screen: hands its components the [eventHandler] that publishes their
 * events.
 */
interface AlchemistOneBroker {
    val eventHandler: EventHandler
}
