/*
 * Turns a String callback into a no-argument one that always sends a fixed rejection message.
 */
package com.renretix.securityvalidations.utils

internal class BiometricErrorCallback(private val onError: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onError("User biometric rejected.")
    }
}
