package com.renretix.routing.businesslogic.managers

import android.app.Activity
import com.airbnb.deeplinkdispatch.DeepLinkEntry
import com.airbnb.deeplinkdispatch.Parser
import com.renretix.commons.properties.AppProperties
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.logger.businesslogic.repositories.EventDeeplinkRepository
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.routing.businesslogic.entities.DeeplinkType
import com.renretix.routing.businesslogic.entities.deeplinkType
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.routing.businesslogic.handlers.performance.DeeplinkNavigationPerformance
import com.renretix.routing.businesslogic.legacy.LegacyDeeplinkHandler
import org.koin.core.error.NoBeanDefFoundException
import javax.inject.Inject
import javax.inject.Named

/**
 * Routes a deeplink to the screen handler of the first registry (in list order) whose template
 * matches it; a link that no registry matches as a screen goes to the legacy handler. A call
 * without url routes the launching intent's data.
 */
class DeeplinkRouterImpl @Inject constructor(
    @Named("deeplinkHandlers") private val routingHandlers: List<@JvmSuppressWildcards Parser>,
    private val legacyDeeplinkHandler: LegacyDeeplinkHandler,
    private val appProperties: AppProperties,
    private val eventDeeplinkRepository: EventDeeplinkRepository,
    private val deeplinkNavigationPerformance: DeeplinkNavigationPerformance
) : DeeplinkRouter {

    override fun resolveDeeplink(activity: Activity?, url: String?, finishActivity: Boolean) =
        resolveDeeplink(activity, url, finishActivity as Boolean?)

    override fun resolveDeeplink(activity: Activity?, url: String?, finishActivity: Boolean?) {
        val fromIntent = url.isNullOrEmpty()
        val deeplink = if (fromIntent) activity?.intent?.data?.toString() else url
        val handler = deeplink?.let { findHandler(it) } ?: legacyDeeplinkHandler
        val sourceName = activity?.javaClass?.name.orEmpty()
        deeplinkNavigationPerformance.createAndStartTrace(TRACE_NAME)
        if (handler.trackEvent) {
            eventDeeplinkRepository.saveDeeplink(
                deeplink ?: EventDeeplinkRepository.NO_URL, sourceName, fromIntent, finishActivity, handler.javaClass.name
            )
        }
        try {
            handler.evaluateAndExecute(activity, null, deeplink, fromIntent, finishActivity)
        } catch (e: RuntimeException) {
            // A debug build shows the failure; a release build stays on the current screen.
            if (appProperties.isAppDebug()) throw e
        }
        deeplinkNavigationPerformance.sendTraceWithAttributes(deeplink, sourceName, fromIntent, finishActivity, handler.javaClass.name)
    }

    override fun canResolve(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        return findEntry(url) != null || legacyDeeplinkHandler.canHandle(url)
    }

    private fun findEntry(url: String): DeepLinkEntry? =
        routingHandlers.asSequence().mapNotNull { it.parseUri(url) }
            .firstOrNull { it.deeplinkType() == DeeplinkType.SCREEN }

    /**
     * The handler of the matched entry, built by the app's DI, with the entry's parameters; null
     * (the legacy handler then) when the DI builds no handler for it.
     */
    private fun findHandler(url: String): BaseDeeplinkHandler? {
        val entry = findEntry(url) ?: return null
        val handler = try {
            PeyaKoinJavaComponent.get(entry.activityClass) as? BaseDeeplinkHandler
        } catch (e: NoBeanDefFoundException) {
            null
        } ?: return null
        handler.setTemplateParams(entry.getParameters(url))
        return handler
    }

    companion object {
        private const val TRACE_NAME = "deeplink_navigation"
    }
}
