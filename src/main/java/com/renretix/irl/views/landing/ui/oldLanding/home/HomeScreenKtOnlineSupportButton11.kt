/*
 * Click handler that records the online help click for origin, then asks externalNavigation to
 * open online support with the activity found from context. Tracking happens before navigation.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

import android.content.Context
import com.renretix.fenix.atoms.findActivity
import navigation.ExternalNavigation

internal class HomeScreenKtOnlineSupportButton11(
    private val viewModel: HomeViewModel,
    private val origin: String,
    private val externalNavigation: ExternalNavigation,
    private val context: Context,
) : Function0<Unit>
{
    override fun invoke()
    {
        viewModel.trackOnlineHelpClicked(origin)
        externalNavigation.openOnlineSupport(context.findActivity())
    }
}
