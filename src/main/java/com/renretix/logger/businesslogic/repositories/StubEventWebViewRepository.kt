/*
 * Accepts web view URLs and request headers and discards them, so nothing is ever stored.
 */
package com.renretix.logger.businesslogic.repositories

import androidx.annotation.RestrictTo
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
class StubEventWebViewRepository @Inject constructor() : EventWebViewRepository {
    override fun saveWebView(url: String?, requestHeaders: Map<String, String>) {}
}
