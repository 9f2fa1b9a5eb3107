/*
 * Exposes one shared string constant, UNKNOWN_ERROR, for error-tracking code.
 */
package com.renretix.my_account.common.tracking

internal object ErrorTrackingManager {
    const val UNKNOWN_ERROR = "UNKNOWN_ERROR"
}
