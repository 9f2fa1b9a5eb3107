package com.renretix.access.deeplink

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.deeplinkdispatch.DeepLinkEntry
import com.airbnb.deeplinkdispatch.Parser
import com.renretix.commons.properties.AppProperties
import com.renretix.deeplinks.AppDeepLinkModuleLoader
import com.renretix.di.startKoinPeya
import com.renretix.logger.businesslogic.entities.DeeplinkExecutorEntity
import com.renretix.routing.di.hilt.HiltProviderToKoin
import dagger.hilt.EntryPoints

@StabilityInferred(parameters = 0)
class MonolithDeeplinkHelpers {
    companion object {
        /**
         * Pass addLegacy = false to leave AppDeepLinkModuleLoader out of the handler list before
         * Koin starts.
         */
        fun init(app: Application, addLegacy: Boolean = true) {
            val deepLinkHandlers = EntryPoints.get(app, HiltProviderToKoin::class.java).getDeeplinkHandlerList()
            if (addLegacy) {
                deepLinkHandlers.add(AppDeepLinkModuleLoader())
            }
            startKoinPeya{
                androidContext(app)
                modules(getMonolithDeeplinkHandlers())
            }
        }

        /**
         * Fills listDeeplinkExecutorEntity only in debug builds; in release the list is left
         * unchanged.
         */
        fun provideDeeplinkHandlerList(appProperties: AppProperties, deepLinkHandlers: List<Parser>, listDeeplinkExecutorEntity: MutableList<DeeplinkExecutorEntity>) {
            if (appProperties.isAppDebug()) {
                for (parser in deepLinkHandlers) {
                    try {
                        // Generated loaders expose their entries through a REGISTRY field
                        val deepLinkList = parser.javaClass.getField("REGISTRY")[this] as List<*>
                        deepLinkList.map {
                            // Registry items that are not DeepLinkEntry are ignored.
                            if (it is DeepLinkEntry) {
                                listDeeplinkExecutorEntity.add(DeeplinkExecutorEntity(it.uriTemplate, it.activityClass.name))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
