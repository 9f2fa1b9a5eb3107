/*
 * Path fragments appended to mobile-web base URLs.
 */
package com.renretix.servicecore.internal.providers.impl

internal object MWebPath {
    const val SUGGESTIONS = "/suggestions-web-view"
}
