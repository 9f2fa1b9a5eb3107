/*
 * Contract for recording a web view load with its url and request headers.
 */
package com.renretix.logger.businesslogic.repositories

interface EventWebViewRepository {
    fun saveWebView(url: String?, requestHeaders: Map<String, String>)
}
