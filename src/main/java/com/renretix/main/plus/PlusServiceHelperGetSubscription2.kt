/*
 * A function object taking a Throwable, a LegacyOrderError and an end-of-flow Boolean, holding the
 * PlusServiceHelper it is given.
 */
package com.renretix.main.plus

import legacyorder.LegacyOrderError

internal class SubscriptionErrorCallback(
    private val helper: PlusServiceHelper
) : (Throwable, LegacyOrderError, Boolean) -> Unit {

    // Nothing is done with the error.
    override fun invoke(errorCall: Throwable, serviceError: LegacyOrderError, endFlow: Boolean) {
    }
}
