/*
 * Click handler that tracks the online help click for origin, then navigates externally using the
 * activity behind context.
 */
package com.renretix.irl.views.landing.ui.home

import android.content.Context
import com.renretix.fenix.atoms.getActivity
import navigation.ExternalNavigation

private class OnlineSupportButtonOnClick(
    private val viewModel: HomeViewModel,
    private val origin: String,
    private val externalNavigation: ExternalNavigation,
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        // Tracking comes first, so the click is recorded even if navigation throws.
        viewModel.trackOnlineHelpClick(origin)
        externalNavigation.navigate(context.getActivity())
    }
}
