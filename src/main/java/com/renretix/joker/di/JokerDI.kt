/*
 * Wires the Joker feature at application start. It starts Koin with the Joker module, appends a
 * deeplink module loader to a shared handler list, and registers two composable deeplink handlers
 * under host and path keys. These links and Koin bindings exist only after init has run with the
 * Application.
 */
package com.renretix.joker.di

import android.app.Application
import com.renretix.di.startKoinPeya
import com.renretix.di.ext.getKoin
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.joker.businesslogic.handlers.deeplink.composable.JokerStatusViewDeeplinkHandler
import com.renretix.joker.businesslogic.handlers.deeplink.composable.RealStateFixedFooterDeeplinkHandler
import com.renretix.joker.businesslogic.managers.JokerDeeplinkModuleLoader
import com.renretix.joker.businesslogic.managers.RealStateOrchestrator
import com.renretix.joker.infrastructure.services.InMemoryJokerFlowState
import com.renretix.routing.businesslogic.deeplink.composable.ComposableDeeplinkRegistry
import org.koin.core.qualifier.named

class JokerDI {

    companion object {

        /**
         * The registry matches on host and path pairs: real-state with view/fixed-footer, and
         * joker with views/status_view.
         */
        private const val REAL_STATE_HOST = "real-state"
        private const val FIXED_FOOTER_PATH = "view/fixed-footer"
        private const val JOKER_HOST = "joker"
        private const val STATUS_VIEW_PATH = "views/status_view"

        fun init(app: Application) {
            startKoinPeya {
                // The deeplinkHandlers list is read through app.getKoin() inside the startKoinPeya
                // block, so that named list must already resolve at this point. The loader is
                // appended each time init runs.
                app.getKoin().get<MutableList<Any>>(named("deeplinkHandlers")).add(JokerDeeplinkModuleLoader())
                androidContext(app)
                modules(
                    listOf(jokerModule)
                )
            }
            // The views joker's links answer where a screen shows a composable link (the web shop's fixed footer and
            // the joker status view it and the web shop's footer show).
            ComposableDeeplinkRegistry.register(REAL_STATE_HOST, FIXED_FOOTER_PATH, RealStateFixedFooterDeeplinkHandler().apply {
                // The handler receives its collaborators by property assignment after
                // construction. The FwfExecutor comes from Koin. The orchestrator wraps a new
                // in-memory flow state that is created here and given to no other object.
                fwfExecutor = app.getKoin().get<FwfExecutor>()
                realStateOrchestrator = RealStateOrchestrator(InMemoryJokerFlowState())
            })
            ComposableDeeplinkRegistry.register(JOKER_HOST, STATUS_VIEW_PATH, JokerStatusViewDeeplinkHandler())
        }
    }
}
