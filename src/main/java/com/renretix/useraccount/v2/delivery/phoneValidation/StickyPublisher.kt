package com.renretix.useraccount.v2.delivery.phoneValidation

/**
 * Posts events that stay until read, for screens that subscribe after the event was sent (written from its
 * callers: GreenRobotStickyPublisher, GreetingPublisher and the phone sign-in screens).
 */
interface StickyPublisher {

    fun <T> postSticky(event: T)

    /**
     * The last event of the class, removed as it is read; null when none was posted since.
     */
    fun <T> getLastAndRemoveIt(clazz: Class<T>): T?
}
