/*
 * Wires the challenges feature into dependency injection. init first adds this feature's deep link
 * loader to a shared handler list, then starts Koin with the five feature modules bound to the
 * application context.
 */
package com.renretix.challenges.delivery.di

import android.app.Application
import com.renretix.challenges.delivery.deeplinks.ChallengesDeepLinkModuleLoader
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya
import org.koin.core.qualifier.named

object ChallengesDI : PeyaKoinComponent {

    private val modules = listOf(
        actionModule,
        deliveryModule,
        servicesModule,
        navigationModule,
        widgetModule,
    )

    /**
     * Koin's get throws if no MutableList definition is registered under the deeplinkHandlers
     * qualifier.
     */
    fun init(application: Application) {
        // Registers this feature's deep link loader in the shared handler list
        application.getKoin().get<MutableList<Any>>(named("deeplinkHandlers"))
            .add(ChallengesDeepLinkModuleLoader())

        // The handler list is fetched before this call, so that lookup cannot rely on definitions
        // from these modules.
        startKoinPeya {
            androidContext(application)
            modules(modules)
        }
    }
}
