/*
 * Sends the user to the account dashboard by building a deep link with host my-account, path
 * dashboard and isPushed and origin query parameters. The link is then passed to a DeeplinkRouter
 * that is fetched from Koin the first time it is needed. That lazy lookup uses no locking.
 */
package com.renretix.command

import android.app.Activity
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.DeeplinkRouter

class MyAccountDeepLinkLauncher : PeyaKoinComponent {

    private val deepLinkRouter by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<DeeplinkRouter>() }

    fun goToMyAccount(activity: Activity, isPushed: Boolean, origin: String) {
        DeeplinkBuilder()
            .host(MY_ACCOUNT)
            .path(DASHBOARD)
            .queryParam(ISPUSHED, isPushed.toString())
            .queryParam(ORIGIN, origin)
            .build(false)
            .also {
                // The link is resolved inside also, so routing finishes before goToMyAccount
                // returns. isPushed travels as the text true or false.
                deepLinkRouter.resolveDeeplink(activity, it, false)
            }
    }

}

private const val ISPUSHED = "isPushed"
private const val ORIGIN = "origin"
private const val DASHBOARD = "dashboard"
private const val MY_ACCOUNT = "my-account"
