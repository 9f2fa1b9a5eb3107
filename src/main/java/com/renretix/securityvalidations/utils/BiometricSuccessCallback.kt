/*
 * Wraps a no-argument callback and calls success on each invoke.
 */
package com.renretix.securityvalidations.utils

internal class BiometricSuccessCallback(private val success: () -> Unit) : () -> Unit {
    override fun invoke() {
        success()
    }
}
