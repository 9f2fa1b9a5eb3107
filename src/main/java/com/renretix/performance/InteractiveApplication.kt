/*
 * Exposes the application's startup moment as a Long timestamp to implementers.
 */
package com.renretix.performance

interface InteractiveApplication {

    val startupTimestamp: Long
}
