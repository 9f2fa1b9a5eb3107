/*
 * Returns custom headers after running capability setup; both calls are awaited in sequence, so
 * setup finishes before the provider is called.
 */
package com.renretix.groceries_webview_common.businesslogic.usecase.webview_setup

import customheaders.CustomHeadersProvider

class ObtainCustomHeadersUseCase(
    private val customHeadersProvider: CustomHeadersProvider,
    private val setupCapabilitiesUseCase: SetupCapabilitiesUseCase,
) {
    suspend operator fun invoke(): Map<String, String> {
        setupCapabilitiesUseCase()
        return customHeadersProvider()
    }
}
