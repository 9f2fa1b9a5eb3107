/*
 * Prepares deep-link routing for the main app module. init may append the module's own loader to
 * the shared parser list. It then starts Koin with a module of factory definitions, which the
 * router uses to build the handler for a matched entry. provideDeeplinkHandlerList runs only in
 * debug builds. It reads each parser's REGISTRY entries by reflection and adds one
 * DeeplinkExecutorEntity per entry, pairing the URI template with the activity class name. Both
 * methods change lists owned by their callers.
 */
package com.renretix.access.deeplink

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.deeplinkdispatch.DeepLinkEntry
import com.airbnb.deeplinkdispatch.Parser
import com.renretix.commons.properties.AppProperties
import com.renretix.deeplinks.AppDeepLinkModuleLoader
import com.renretix.deeplinks.activities.FoodDeeplinkerHandler
import com.renretix.deeplinks.activities.LogoutDeepLinkHandler
import com.renretix.deeplinks.activities.NewsfeedDeeplinkHandler
import com.renretix.deeplinks.activities.PhoneValidationDeepLinkHandler
import com.renretix.deeplinks.activities.RestaurantNewBasicSearchDeeplinkerActivity
import com.renretix.deeplinks.activities.SearchDeepLinkerHandler
import com.renretix.di.startKoinPeya
import com.renretix.logger.businesslogic.entities.DeeplinkExecutorEntity
import com.renretix.main.deeplinks.activities.ChainDeeplinkHandler
import com.renretix.routing.di.hilt.HiltProviderToKoin
import com.renretix.shoplist.LegacyVerticalsDeeplinkHandler
import dagger.hilt.EntryPoints
import org.koin.core.module.Module
import org.koin.dsl.module

@StabilityInferred(parameters = 0)
class MonolithDeeplinkHelpers {
    companion object {
        fun init(app: Application, addLegacy: Boolean = true) {
            // The very list the router searches (an ArrayList that each feature's DI adds its loader to).
            val deepLinkHandlers =
                EntryPoints.get(app, HiltProviderToKoin::class.java).deeplinkHandlerList as MutableList<Parser>
            // With addLegacy false, the handler factories are still registered, but no entries
            // from AppDeepLinkModuleLoader are added to the list.
            if (addLegacy) {
                deepLinkHandlers.add(AppDeepLinkModuleLoader())
            }
            startKoinPeya{
                androidContext(app)
                modules(getMonolithDeeplinkHandlers())
            }
        }

        /**
         * The handlers of AppDeepLinkModuleLoader's entries that no other module of the app defines (the router
         * builds a matched entry's handler class through Koin; checkout's, payment's and the shop data handlers
         * stand in checkOutModule, paymentModule and shopDetailSupportModule).
         */
        private fun getMonolithDeeplinkHandlers(): List<Module> = listOf(
            module {
                // Each factory builds a new handler every time it is resolved; this one takes its
                // three dependencies from Koin.
                factory { ChainDeeplinkHandler(get(), get(), get()) }
                factory { FoodDeeplinkerHandler() }
                factory { LegacyVerticalsDeeplinkHandler() }
                factory { LogoutDeepLinkHandler() }
                factory { NewsfeedDeeplinkHandler() }
                factory { PhoneValidationDeepLinkHandler() }
                factory { RestaurantNewBasicSearchDeeplinkerActivity() }
                factory { SearchDeepLinkerHandler(get()) }
            }
        )

        fun provideDeeplinkHandlerList(appProperties: AppProperties, deepLinkHandlers: List<Parser>, listDeeplinkExecutorEntity: MutableList<DeeplinkExecutorEntity>) {
            // In non-debug builds the target list is left unchanged.
            if (appProperties.isAppDebug()) {
                for (parser in deepLinkHandlers) {
                    try {
                        // Generated loaders expose their entries through a REGISTRY field
                        val deepLinkList = parser.javaClass.getField("REGISTRY")[this] as List<*>
                        // map is used only for its side effect, and any element that is not a
                        // DeepLinkEntry is skipped.
                        deepLinkList.map {
                            if (it is DeepLinkEntry) {
                                listDeeplinkExecutorEntity.add(DeeplinkExecutorEntity(it.uriTemplate, it.activityClass.name))
                            }
                        }
                    } catch (e: Exception) {
                        // A failure affects only the current parser, and entities already added
                        // from earlier parsers stay in the list.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
