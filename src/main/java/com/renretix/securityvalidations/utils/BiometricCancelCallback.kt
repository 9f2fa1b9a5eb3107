/*
 * Adapts onCancelled into an (Int) -> Unit that passes each error code through.
 */
package com.renretix.securityvalidations.utils

internal class BiometricCancelCallback(private val onCancelled: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(errorCode: Int) {
        onCancelled(errorCode)
    }
}
