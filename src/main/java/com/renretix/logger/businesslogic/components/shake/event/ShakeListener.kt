/*
 * A single callback, onShake, for code that reacts to a shake.
 */
package com.renretix.logger.businesslogic.components.shake.event

interface ShakeListener {
    fun onShake()
}
