/*
 * Implements MyAccountFlows by forwarding openMyAccount unchanged to a MyAccountDeepLinkLauncher
 * obtained from the current Koin context.
 */
package com.renretix.main.command

import android.app.Activity
import hc1.MyAccountFlows
import org.koin.core.Koin
import ub0.KoinContextHolder
import vb0.KoinAware
import kotlin.LazyThreadSafetyMode

/**
 * Implementación de [MyAccountFlows].
 */
internal class MyAccountFlowsImpl : MyAccountFlows, KoinAware {

    override fun openMyAccount(activity: Activity, origin: String) {
        myAccountDeepLink.openMyAccount(activity, origin)
    }

    /**
     * Resolved on first use and kept for this instance; NONE means the lookup is not synchronized.
     */
    private val myAccountDeepLink: MyAccountDeepLinkLauncher by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<MyAccountDeepLinkLauncher>() }

    override fun getKoin(): Koin = KoinContextHolder.current().koin

}
