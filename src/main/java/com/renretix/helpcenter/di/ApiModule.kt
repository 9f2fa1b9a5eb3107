/*
 * Binds HelpCenterApiManager in Koin so each lookup builds a new HelpCenterApiManagerImpl around
 * the container's ApiClient.
 */
package com.renretix.helpcenter.di

import com.renretix.helpcenter.services.apiclient.HelpCenterApiManager
import com.renretix.helpcenter.services.apiclient.HelpCenterApiManagerImpl
import org.koin.dsl.module

val apiModule = module {
    factory<HelpCenterApiManager> {
        HelpCenterApiManagerImpl(
            apiClient = get()
        )
    }
}
