package com.renretix.routing.businesslogic.handlers

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of the screen deeplink handlers that navigate in steps: an optional suspending
 * [executePreNavigate] (for data the navigation depends on, e.g. a flag), then [navigate], whose
 * default opens the screen through [open]. Handlers may also override [gotoActivity] or
 * [handleDeeplink] of [BaseDeeplinkHandler] directly; the router finds them as BaseDeeplinkHandler.
 *
 * @param runPreNavigateOnMainThread whether [executePreNavigate] runs on the main thread (else on
 * the IO dispatcher); navigation itself always runs on the main thread.
 */
abstract class DeeplinkHandler(
    private val runPreNavigateOnMainThread: Boolean = true
) : BaseDeeplinkHandler() {

    /** The int form of the flag: 0 is false, any other value true. */
    constructor(runPreNavigateOnMainThread: Int) : this(runPreNavigateOnMainThread != 0)

    /** The link's parameters (query and template path parameters) with their values. */
    protected val params: Map<String, Any?>
        get() = queryParams

    /** The link's forceLogin parameter; null when the link has none. */
    protected val forceLogin: String?
        get() = queryParams[FORCE_LOGIN]

    /** Whether a user is signed in. */
    protected val isLoggedIn: Boolean
        get() = userIsLogged()

    /** The link being handled, as given; null before the handler runs. */
    fun getDeeplink(): String? = uri?.toString()

    fun getQueryParams(): Map<String, String> = queryParams

    fun queryParams(): Map<String, String> = queryParams

    fun parameters(): Map<String, String> = queryParams

    /** Loads what the navigation needs before it runs; nothing by default. */
    open suspend fun executePreNavigate() = Unit

    /** Opens the handler's screen; by default through [open]. */
    open suspend fun navigate(source: Activity, callback: () -> Unit) {
        open(source, callback)
    }

    /** Opens the handler's screen; handlers that navigate through [navigate] don't override it. */
    open fun open(source: Activity, onComplete: () -> Unit) = Unit

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        val callback = failedEvaluation ?: failedEvaluationFun(source)
        CoroutineScope(Dispatchers.Main.immediate).launch {
            if (runPreNavigateOnMainThread) {
                executePreNavigate()
            } else {
                withContext(Dispatchers.IO) { executePreNavigate() }
            }
            navigate(source, callback)
        }
    }

    companion object {
        const val FORCE_LOGIN: String = "forceLogin"
    }
}
