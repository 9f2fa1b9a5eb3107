/*
 * Sets up this module's dependency injection by adding its deep link loader to a shared, Koin-held
 * list and then starting Koin with the module's definitions.
 */
package com.renretix.my_account.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.startKoinPeya
import com.renretix.logout.di.logoutModule
import com.renretix.my_account.deeplink.MyAccountDeepLinkModuleLoader
import kotlin.jvm.JvmStatic
import org.koin.core.qualifier.named

object MyAccountDI : PeyaKoinComponent {
    @JvmStatic
    fun init(application: Application) {
        // This runs before startKoinPeya, so the first read of the lazy list needs a Koin instance
        // that already holds the named list.
        deepLinkHandlers.addAll(
            listOf(
                MyAccountDeepLinkModuleLoader()
            )
        )

        startKoinPeya {
            androidContext(application.applicationContext)
            modules(
                listOf(
                    commonModule,
                    deeplinkModule,
                    apiClientsModule,
                    dataSourcesModule,
                    repositoriesModule,
                    handlersModule,
                    useCasesModule,
                    viewModelsModule,
                    logoutModule,
                )
            )
        }
    }

    // Shared list of deep link loaders, resolved from the root Koin scope
    private val deepLinkHandlers by lazy(LazyThreadSafetyMode.NONE) {
        // With LazyThreadSafetyMode.NONE the lookup has no synchronization; it runs once, on first
        // read, and later reads reuse that list.
        getKoin().get<MutableList<Any>>(named("deeplinkHandlers"))
    }
}
