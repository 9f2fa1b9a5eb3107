/*
 * Starts the feedback feature. It first adds this feature's deep link loader to the shared handler
 * list, then starts Koin with the feedback module so that its bindings can be resolved.
 */
package com.renretix.feedback.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya
import com.renretix.feedback.deeplink.FeedbackDeepLinkModuleLoader
import org.koin.core.module.Module
import org.koin.core.qualifier.named

class FeedbackDI {
    companion object : PeyaKoinComponent {
        /**
         * Holds only feedbackModule, which is declared in the same package.
         */
        private val modules: List<Module> = listOf(feedbackModule)

        fun init(application: Application) {
            // Register this feature's deep link loader in the shared handler list
            application.getKoin().get<MutableList<Any>>(named("deeplinkHandlers"))
                .add(FeedbackDeepLinkModuleLoader())
            // The loader is registered before these modules start, so the named handler list must
            // already be resolvable at that point.
            startKoinPeya {
                androidContext(application)
                modules(FeedbackDI.modules)
            }
        }
    }
}
