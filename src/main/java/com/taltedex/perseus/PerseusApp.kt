package com.taltedex.perseus

import android.app.Application
import com.taltedex.perseus.config.PerseusConfig
import com.taltedex.perseus.di.CoreModule
import com.taltedex.perseus.di.DaggerPerseusAppComponent
import com.taltedex.perseus.di.LoggerModule
import com.taltedex.perseus.di.PerseusAppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.util.concurrent.ConcurrentHashMap

/**
 * Entry point of the Perseus tracking SDK: tracks events as hits, which are either sent at once
 * ([PerseusExecutePolicy.IMMEDIATE]) or kept and sent in a batch ([PerseusExecutePolicy.BATCH]).
 */
object PerseusApp {
    @Volatile
    var component: PerseusAppComponent? = null
        private set

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val globalParams = ConcurrentHashMap<String, String>()

    /** Starts the SDK; hits go to [hitsEndpoint] (a full URL) unless one of [routing] matches. */
    @JvmStatic
    @JvmOverloads
    fun initialize(
        application: Application,
        hitsEndpoint: String,
        routing: List<Pair<String, (com.taltedex.perseus.data.remote.api.model.HitDetails) -> Boolean>> = emptyList()
    ) {
        val url = requireNotNull(hitsEndpoint.toHttpUrlOrNull()) { "not an http(s) URL: $hitsEndpoint" }
        PerseusRetrofitBuilder.baseUrl = url.newBuilder().encodedPath("/").build().toString()
        CoreModule.perseusConfig.setConfig(PerseusConfig(defaultEndpoint = hitsEndpoint, routing = routing))
        component = DaggerPerseusAppComponent.builder().application(application).build()
    }

    private fun requireComponent(): PerseusAppComponent =
        checkNotNull(component) { "PerseusApp.initialize was not called" }

    /** The current session id; empty until [initialize] ran (requests may start before it). */
    @JvmStatic
    fun getSessionId(): String = component?.getAppSessionProvider()?.getSessionId().orEmpty()

    /** The install's client id; empty until [initialize] ran. */
    @JvmStatic
    fun getClientId(): String = component?.getClientIdProvider()?.getClientId().orEmpty()

    /** A value sent with every later hit (user id, country, attribution id); null removes it. */
    @JvmStatic
    fun setGlobalParam(key: String, value: String?) {
        if (value == null) globalParams.remove(key) else globalParams[key] = value
    }

    @JvmStatic
    @JvmOverloads
    fun track(eventName: String, params: Map<String, Any?>, policy: PerseusExecutePolicy = PerseusExecutePolicy.BATCH) {
        val component = requireComponent()
        // Event params win over global params of the same name.
        val hitParams: Map<String, Any?> = HashMap<String, Any?>(globalParams).apply { putAll(params) }
        when (policy) {
            PerseusExecutePolicy.BATCH -> scope.launch { runLogged { component.getPerseusSaveHitUseCase()(eventName, hitParams) } }
            PerseusExecutePolicy.IMMEDIATE -> scope.launch { runLogged { component.getPerseusSendHitUseCase()(eventName, hitParams) } }
        }
    }

    private inline fun runLogged(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            LoggerModule.getLogger().error("Error tracking event: ", e)
        }
    }
}
