/*
 * Callback reporting either a string result or a thrown failure.
 */
package com.renretix.models.payments.repositories

interface AuthorizationAndCaptureCallback {
    fun success(result: String)
    fun error(e: Throwable)
}
