/*
 * Runs as a singleton startup step that initializes the feature-level Koin graph with the
 * application, then passes app properties, the named deep link parsers and the named mutable
 * executor list to the monolith deep link helper.
 */
package com.renretix.access.initialization.dependencies

import android.app.Application
import com.airbnb.deeplinkdispatch.Parser
import com.renretix.access.deeplink.MonolithDeeplinkHelpers
import com.renretix.commons.properties.AppProperties
import com.renretix.di.hilt.PeyaApplication
import com.renretix.di.koin.PeyaDI
import com.renretix.initialization.BaseDependency
import com.renretix.logger.businesslogic.entities.DeeplinkExecutorEntity
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class FeatureDependenciesInit @Inject constructor(
    @PeyaApplication private val application: Application,
    private val appProperties: AppProperties,
    @param:Named("deeplinkHandlers") private val deepLinkHandlers: List<Parser>,
    @param:Named("DeeplinkExecutorEntity") private val listDeeplinkExecutorEntity: MutableList<DeeplinkExecutorEntity>
) : BaseDependency<Unit>() {

    /**
     * Feature DI is initialized before the deep link handler list is provided, and both run on
     * every call.
     */
    override fun onExecute() {
        PeyaDI.initFeature(application)
        MonolithDeeplinkHelpers.provideDeeplinkHandlerList(
            appProperties,
            deepLinkHandlers,
            listDeeplinkExecutorEntity
        )
    }
}
