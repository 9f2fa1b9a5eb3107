/*
 * Sends the user to the integrated register/login screen. It builds a "user-account" deep link
 * whose path carries the caller's origin as a query parameter, then hands it to the injected
 * router.
 */
package com.renretix.auth

import android.app.Activity
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.DeeplinkRouter
import org.koin.core.component.inject

internal class UserAccountDeepLink : PeyaKoinComponent {
    /**
     * Resolved lazily on first use without synchronization, so it should only be reached from one
     * thread.
     */
    private val deepLinkRouter: DeeplinkRouter by inject(mode = LazyThreadSafetyMode.NONE)

    fun goToIntegratedRegisterLogin(activity: Activity, origin: String) {
        deepLinkRouter.resolveDeeplink(
            activity,
            DeeplinkBuilder()
                .host("user-account")
                .path("integrated-register-login?origin=$origin")
                .build(false),
            false
        )
    }
}
