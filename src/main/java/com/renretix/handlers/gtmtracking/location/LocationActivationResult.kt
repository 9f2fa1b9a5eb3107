/*
 * Two activation outcomes; NOT_ACTIVATED writes no_activated, so the value is not just the
 * lowercased name.
 */
package com.renretix.handlers.gtmtracking.location

enum class LocationActivationResult(val value: String) {
    ACTIVATED("activated"),
    NOT_ACTIVATED("no_activated")
}
