/*
 * Supplies mobile-web base URLs and builds the suggestions URL by appending a fixed path to the
 * country base URL.
 */
package com.renretix.servicecore.internal.providers

import com.renretix.servicecore.internal.providers.impl.MWebPath

interface MWebUrlProvider {

    fun getBaseUrl(): String

    fun getCourierFlowBaseUrl(): String

    fun getWebAppsBaseUrl(): String

    fun getSuggestionsUrl(): String {
        return "${getBaseUrl()}${MWebPath.SUGGESTIONS}"
    }
}
