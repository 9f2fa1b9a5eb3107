package com.renretix.eventbus

/**
 * Published on the [EventBus] under this class's name when the user confirms or leaves an order's product
 * replacement; its subscribers read the order again.
 */
data object ProductReplacementChangedEvent
