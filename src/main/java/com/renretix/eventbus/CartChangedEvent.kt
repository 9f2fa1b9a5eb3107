package com.renretix.eventbus

/**
 * Published on the [EventBus] under this class's name when the user's cart changes; its
 * subscribers (the cart listener, the plus banner) refresh what depends on the cart.
 */
object CartChangedEvent
