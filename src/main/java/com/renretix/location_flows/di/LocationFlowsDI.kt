/*
 * Wires location flows into the container. init first appends a deeplink module loader to a shared
 * list, then starts the container with five modules and the application context.
 */
package com.renretix.location_flows.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya
import com.renretix.location_flows.deeplinks.LocationFlowsDeeplinkModuleLoader
import org.koin.core.qualifier.named

class LocationFlowsDI: PeyaKoinComponent {

    companion object {

        fun init(app: Application) {
            // The deeplinkHandlers list must already be defined in the container, because it is
            // fetched before startKoinPeya runs.
            app.getKoin()
                .get<MutableList<Any>>(
                    qualifier = named("deeplinkHandlers"),
                )
                .apply {
                    val locationFlowsDeeplinkModuleLoader = LocationFlowsDeeplinkModuleLoader()
                    add(locationFlowsDeeplinkModuleLoader)
                }

            startKoinPeya {
                androidContext(app)
                modules(listOf(
                    flowsModule,
                    repositoriesModule,
                    helperModule,
                    useCasesModule,
                    viewModelsModule
                ))
            }
        }
    }
}
