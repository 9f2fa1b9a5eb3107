/*
 * Adds the search deep-link loader to a shared handler list, then starts Koin with the application
 * context. init loads the suggestion and remote-service modules, while initFromSampleApp loads
 * only the suggestion modules.
 */
package com.renretix.search.di

import android.app.Application

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.startKoinPeya
import com.renretix.search.deeplink.SearchDeepLinkModuleLoader

import org.koin.core.qualifier.named

object SearchModuleDI: PeyaKoinComponent {

    private val qualifier = named(name = "deeplinkHandlers")
    /**
     * This list is resolved once, on first access, without locking. Both init methods touch it
     * before startKoinPeya, so getKoin() must already supply a MutableList under this qualifier.
     */
    private val deepLinkHandlers: MutableList<Any> by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<MutableList<Any>>(qualifier)
    }

    @JvmStatic
    fun init(application: Application) {
        deepLinkHandlers.addAll(listOf(SearchDeepLinkModuleLoader()))
        startKoinPeya {
            androidContext(application.applicationContext)
            modules(
                listOf(
                    suggestionDependencies,
                    servicesWithRemoteDependencies
                )
            )
        }
    }

    @JvmStatic
    fun initFromSampleApp(application: Application) {
        deepLinkHandlers.addAll(listOf(SearchDeepLinkModuleLoader()))
        startKoinPeya {
            androidContext(application.applicationContext)
            modules(
                listOf(suggestionDependencies)
            )
        }
    }
}
