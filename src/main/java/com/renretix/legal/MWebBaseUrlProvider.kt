/*
 * Contract for supplying the country's web base URL, or null when none exists.
 */
package com.renretix.legal

interface MWebBaseUrlProvider {
    fun find(): String?
}
