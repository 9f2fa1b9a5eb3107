/*
 * Requires each implementation to supply a Google client identifier as a read-only String.
 */
package com.renretix.fwf.businesslogic.config

interface FwfClientHelper {
    val googleClientId: String
}
