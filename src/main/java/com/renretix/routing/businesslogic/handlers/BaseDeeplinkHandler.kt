package com.renretix.routing.businesslogic.handlers

import android.app.Activity
import android.net.Uri
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session

/**
 * Base of every screen deeplink handler. It reads the link (the given url, or the launching
 * intent's data when the call comes from the intent), keeps its uri and query parameters for the
 * subclass, runs the subclass's navigation and then finishes the source activity when asked to.
 *
 * @param trackEvent whether the router records the navigation through this handler.
 */
abstract class BaseDeeplinkHandler(val trackEvent: Boolean = true) : DeeplinkHandlerOps {

    /** The link being handled; null until execute has run. */
    @JvmField
    protected var uri: Uri? = null

    /** Query parameters of the link, plus the path parameters of the matched template. */
    @JvmField
    protected var queryParams: HashMap<String, String> = HashMap()

    private var templateParams: Map<String, String> = emptyMap()

    /** Whether a user is signed in: the app's session (from its Koin graph) holds a user hash. */
    protected fun userIsLogged(): Boolean = PeyaGlobalContext.getOrNull()?.koin?.getOrNull<Session>()?.isLogged == true

    /** The app's flows (home and the like) that a handler falls back to, from the app's Koin graph. */
    protected val applicationFlows: ApplicationFlows
        get() = PeyaGlobalContext.get().koin.get()

    /** Whether a country is chosen: the app's location data (from its Koin graph) holds a selected country. */
    protected fun countryIsSelected(): Boolean =
        PeyaGlobalContext.getOrNull()?.koin?.getOrNull<LocationDataRepository>()?.selectedCountry != null

    /** Path and query parameters that the router got from the matched deeplink template. */
    fun setTemplateParams(params: Map<String, String>) {
        templateParams = params
    }

    /**
     * Navigates from source to the handler's destination; failedEvaluation is called when it can't.
     * Every screen handler overrides it; the legacy handler, which overrides execute, does not.
     */
    open fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) = Unit

    /** True when the handler can't navigate yet (e.g. data it needs is not set up). */
    open fun preinitialize(): Boolean = false

    /** Whether the source activity is finished after navigating, when the caller leaves it open. */
    open fun finishActivity(): Boolean = true

    /** What runs when the handler can't navigate and the caller gave no callback. */
    open fun failedEvaluationFun(activity: Activity): () -> Unit = {}

    override fun evaluateAndExecute(
        source: Activity?,
        failedEvaluation: (() -> Unit)?,
        uri: String?,
        fromIntent: Boolean,
        finishActivity: Boolean
    ) = evaluateAndExecute(source, failedEvaluation, uri, fromIntent, finishActivity as Boolean?)

    override fun evaluateAndExecute(
        source: Activity?,
        failedEvaluation: (() -> Unit)?,
        uri: String?,
        fromIntent: Boolean,
        finishActivity: Boolean?
    ) {
        val callback = failedEvaluation ?: source?.let { failedEvaluationFun(it) } ?: {}
        execute(source, callback, uri, fromIntent, finishActivity)
    }

    /**
     * The url wins; the intent's data is read only for an intent launch without url. A null
     * finishActivity leaves the choice to finishActivity().
     */
    open fun execute(activity: Activity?, callback: () -> Unit, url: String?, fromIntent: Boolean, needsFallback: Boolean?) {
        val link = url?.takeIf { it.isNotEmpty() }
            ?: if (fromIntent) activity?.intent?.data?.toString() else null
        readLink(link)
        if (activity == null) return
        handleSource(activity, callback)
        if (needsFallback ?: finishActivity()) {
            activity.finish()
        }
    }

    open fun handleSource(source: Activity, callback: () -> Unit) {
        handleDeeplink(source, callback)
    }

    open fun handleDeeplink(source: Activity, callback: (() -> Unit)?) {
        if (preinitialize()) {
            callback?.invoke() ?: failedEvaluationFun(source)()
        } else {
            gotoActivity(source, callback)
        }
    }

    private fun readLink(link: String?) {
        val parsed = link?.let { Uri.parse(it) }
        uri = parsed
        val params = HashMap<String, String>()
        parsed?.takeIf { it.isHierarchical }?.let { u ->
            u.queryParameterNames.forEach { name -> u.getQueryParameter(name)?.let { params[name] = it } }
        }
        params.putAll(templateParams)
        queryParams = params
    }
}
