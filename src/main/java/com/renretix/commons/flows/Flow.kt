package com.renretix.commons.flows

import com.renretix.commons.properties.AppPlatform
import com.renretix.commons.properties.AppProperties
import com.renretix.di.core.PeyaKoinComponent

/**
 * Implementers resolve AppProperties through Koin on every access to scheme, so the Koin graph
 * must be started before any deeplink scheme is read.
 */
interface Flow : PeyaKoinComponent {
    /**
     * Scheme used in deeplinks, it varies depending on the AppPlatform.
     *
     * peya -> renretix
     * domi -> domicilios
     * app24 -> appetito24
     */
    val scheme: String
        get() {
            // The when is exhaustive over AppPlatform with no else branch, so adding a platform
            // value fails compilation here until it gets a scheme.
            return when (getAppProperties().appPlatform) {
                AppPlatform.PEYA -> "renretix"
                AppPlatform.DOMI -> "domicilios"
                AppPlatform.APP24 -> "appetito24"
            }
        }

    /**
     * Scheme used to navigate inside the application
     */
    val internalScheme: String
        get() {
            // Prefixes the platform scheme, so PEYA gives "internal-renretix" and DOMI gives
            // "internal-domicilios".
            return "$INTERNAL_SCHEME$scheme"
        }

    private fun getAppProperties(): AppProperties = getKoin().get()

    companion object {
        private const val INTERNAL_SCHEME = "internal-"
    }
}
