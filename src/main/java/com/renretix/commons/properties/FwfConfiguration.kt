/*
 * Declares a single readable and writable flag for offline mode.
 */
package com.renretix.commons.properties

interface FwfConfiguration {
    var isOfflineMode: Boolean
}
