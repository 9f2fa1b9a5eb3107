package com.renretix.testing

import android.app.Activity
import com.airbnb.deeplinkdispatch.Parser
import com.renretix.commons.properties.AppProperties
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.logger.businesslogic.repositories.EventDeeplinkRepository
import com.renretix.models.models.Session
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.handlers.DeeplinkFallbackHandler
import com.renretix.routing.businesslogic.handlers.performance.DeeplinkNavigationPerformance
import com.renretix.routing.businesslogic.legacy.LegacyDeeplinkDelegate
import com.renretix.routing.businesslogic.legacy.LegacyDeeplinkHandler
import com.renretix.routing.businesslogic.legacy.LegacyDeeplinkViewModel
import com.renretix.routing.businesslogic.legacy.helpers.LegacyActivityDeeplinkSetup
import com.renretix.routing.businesslogic.legacy.helpers.LegacyReferrerTrackingHelper
import com.renretix.routing.businesslogic.managers.DeeplinkRouterImpl_Factory
import java.lang.reflect.Proxy
import org.koin.core.qualifier.named
import org.robolectric.RuntimeEnvironment

private inline fun <reified T> answering(vararg answers: Pair<String, Any?>): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answers.toMap()[m.name] } as T

/**
 * The app's router over the link handlers the started feature modules registered (Koin's "deeplinkHandlers"), for the
 * user of [session]; a link that no registry resolves reaches the legacy handler, which takes none.
 */
fun routerOverModules(session: Session): DeeplinkRouter {
    val handlers = PeyaGlobalContext.get().koin.get<MutableList<Any>>(named("deeplinkHandlers")).filterIsInstance<Parser>()
    val app = RuntimeEnvironment.getApplication()
    return DeeplinkRouterImpl_Factory.newInstance(
        handlers,
        LegacyDeeplinkHandler(
            LegacyDeeplinkViewModel(answering(), answering<AppProperties>(), app, LegacyActivityDeeplinkSetup(LegacyReferrerTrackingHelper(answering())), session),
            object : LegacyDeeplinkDelegate {
                override fun supportsUri(data: String) = false
                override fun dispatchFrom(activity: Activity) = throw UnsupportedOperationException()
            },
            answering(),
            answering<DeeplinkNavigationPerformance>(),
            DeeplinkFallbackHandler(answering())
        ),
        answering<AppProperties>("isAppDebug" to true),
        answering<EventDeeplinkRepository>(),
        answering<DeeplinkNavigationPerformance>()
    )
}

/** The routing's link services, answering each link with its answer in [answers] when that is of the type asked. */
fun linkServicesAnswering(answers: Map<String, Any>): DeeplinkServiceRouter = object : DeeplinkServiceRouter {
    override suspend fun <T> invoke(deeplink: String, responseType: Class<T>): T? =
        answers[deeplink]?.takeIf { responseType.isInstance(it) }?.let { responseType.cast(it) }
}
