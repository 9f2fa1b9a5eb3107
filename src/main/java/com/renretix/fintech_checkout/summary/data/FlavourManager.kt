/*
 * Gives static access to the platform from injected AppProperties, resolved on first use, and a
 * wallet name that is empty when no platform is set.
 */
package com.renretix.fintech_checkout.summary.data

import com.renretix.commons.properties.AppPlatform
import com.renretix.commons.properties.AppProperties
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.isNull

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

object FlavourManager : PeyaKoinComponent {

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so first access is expected from one thread, and
     * Koin must already be started by then.
     */
    private val appProperties: AppProperties by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    @JvmStatic
    fun getAppPlatform(): AppPlatform {
        return appProperties.appPlatform
    }

    @JvmStatic
    fun getWalletName(): String {
        return when {
            appProperties.appPlatform.isNull() -> {
                ""
            }

            else -> {
                "RenreTix"
            }
        }
    }
}
