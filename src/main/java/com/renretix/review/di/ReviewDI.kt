/*
 * Sets up this feature's dependency injection. init first appends a deep-link loader to a shared
 * list that it fetches from Koin, then starts Koin with the network, review and deep-link modules.
 */
package com.renretix.review.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.startKoinPeya
import com.renretix.review.deeplinks.ReviewDeepLinkModuleLoader
import kotlin.LazyThreadSafetyMode
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal class ReviewDI {
    companion object : PeyaKoinComponent {
        private val modules: List<Module> = listOf(networkModule, reviewModule, deepLinkModule)

        // Shared list of deep-link loaders registered in Koin
        private val handlers: MutableList<Any> by lazy(LazyThreadSafetyMode.NONE) {
            // NONE mode means no locking, so the first access must not race across threads.
            getKoin().get<MutableList<Any>>(named("deeplinkHandlers"))
        }

        fun init(application: Application) {
            // Each call to init appends another loader instance to the shared list.
            handlers.add(ReviewDeepLinkModuleLoader())
            startKoinPeya {
                androidContext(application)
                modules(ReviewDI.modules)
            }
        }
    }
}
