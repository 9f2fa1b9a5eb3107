/*
 * Implements the account navigation contract two ways. The legacy path starts MyAccountActivity
 * directly and waits for a result. The newer path hands the call to MyAccountDeepLinkLauncher,
 * which is obtained lazily from Koin on first use.
 */
package com.renretix.command

import android.app.Activity
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.loyalties.activities.MyAccountActivity
import com.renretix.models.enums.Origin
import com.renretix.my_account.common.navigation.MyAccountFlows

class MyAccountFlowsImpl : MyAccountFlows, PeyaKoinComponent {
    private val myAccountDeepLink by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<MyAccountDeepLinkLauncher>() }
    override fun goToLegacyMyAccount(activity: Activity, isPushed: Boolean, origin: String) {
        // The intent always carries Origin.MY_ACCOUNT. Its result comes back to the caller's
        // onActivityResult under request code 20.
        activity.startActivityForResult(
            MyAccountActivity.getIntent(
                activity, isPushed, null, Origin.MY_ACCOUNT, false,
            ),
            20,
        )
    }

    override fun goToMyAccount(activity: Activity, isPushed: Boolean, origin: String) {
        myAccountDeepLink.goToMyAccount(activity, isPushed, origin)
    }
}
