/*
 * Builds a my-account dashboard deep link with isPushed=true and the caller's origin, then
 * navigates to it through a DeepLinkRouter taken lazily from the current Koin context.
 */
package com.renretix.main.command

import android.app.Activity
import fu1.DeepLinkBuilder
import fu1.DeepLinkRouter
import org.koin.core.Koin
import ub0.KoinContextHolder
import vb0.KoinAware
import kotlin.LazyThreadSafetyMode

/**
 * Abre la pantalla de Mi Cuenta (My Account Dashboard) mediante deep link.
 */
internal class MyAccountDeepLinkLauncher : KoinAware {

    fun openMyAccount(activity: Activity, origin: String) {
        val url = with(DeepLinkBuilder()) {
            setHost("my-account")
            setPath("dashboard")
            addQueryParam("isPushed", true.toString())
            addQueryParam("origin", origin)
            build(false)
        }
        deepLinkRouter.navigate(
            activity = activity,
            url = url,
            preserveBackStack = false,
        )
    }

    /**
     * NONE skips locking, so the first access resolves the router without synchronization, and
     * later calls reuse it.
     */
    private val deepLinkRouter: DeepLinkRouter by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<DeepLinkRouter>() }

    override fun getKoin(): Koin = KoinContextHolder.current().koin
}
