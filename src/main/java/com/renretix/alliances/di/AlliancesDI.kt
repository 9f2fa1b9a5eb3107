/*
 * Adds the alliances deep link loader to a shared handler list held by Koin, then starts Koin with
 * the alliances modules and the application context.
 */
package com.renretix.alliances.di

import android.app.Application
import com.renretix.alliances.deeplink.AlliancesDeeplinkModuleLoader
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.startKoinPeya
import kotlin.LazyThreadSafetyMode
import org.koin.core.qualifier.named

object AlliancesDI : PeyaKoinComponent {

    /**
     * Resolved from Koin by its named qualifier on first access, with no synchronization.
     */
    private val handlers by lazy(
        mode = LazyThreadSafetyMode.NONE
    ) {
        getKoin().get<MutableList<Any>>(named("deeplinkHandlers"))
    }

    @JvmStatic
    fun init(application: Application) {
        // This line resolves handlers before startKoinPeya runs, so Koin must already hold that
        // named list.
        handlers.add(AlliancesDeeplinkModuleLoader())
        startKoinPeya {
            androidContext(application.applicationContext)
            modules(AlliancesModules.all)
        }
    }
}
