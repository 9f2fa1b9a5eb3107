/*
 * Starts the user-account dependency graph. Init adds this module's deep-link loader to a shared
 * named list, then starts Koin with the application context and nine modules.
 */
package com.renretix.useraccount.v1.infrastructure.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.startKoinPeya
import com.renretix.useraccount.deeplink.UserAccountDeepLinkModuleLoader
import com.renretix.useraccount.v2.infrastructure.di.integratedRegisterLoginModule
import org.koin.core.qualifier.named

object UserAccountDI : PeyaKoinComponent {
    /**
     * The list is resolved on first access without synchronization, so init is meant to run on one
     * thread.
     */
    private val deepLinkHandlers: MutableList<Any> by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<MutableList<Any>>(named("deeplinkHandlers"))
    }

    @JvmStatic
    fun init(application: Application) {
        // This runs before startKoinPeya, so the named deeplinkHandlers list must already resolve
        // through getKoin at this point.
        deepLinkHandlers.add(UserAccountDeepLinkModuleLoader())
        startKoinPeya {
            androidContext(application.applicationContext)
            modules(
                listOf(
                    integratedRegisterLoginModule,
                    commonModule,
                    apiClientsModule,
                    dataSourcesModule,
                    repositoriesModule,
                    handlersModule,
                    useCasesModule,
                    viewModelsModule,
                    othersModule
                )
            )
        }
    }
}
