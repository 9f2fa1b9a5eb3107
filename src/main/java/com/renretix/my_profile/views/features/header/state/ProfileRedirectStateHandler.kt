/*
 * Collects the header view model's redirects and, for the HOME page only, navigates through the
 * view model's navigator to a deeplink built with host "home".
 */
package com.renretix.my_profile.views.features.header.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.my_profile.views.features.header.ProfileHeaderViewModel
import com.renretix.routing.businesslogic.DeeplinkBuilder
import kotlin.jvm.internal.m_2
import kotlinx.coroutines.flow.collectLatest
import redirection.ProfileHeaderRedirectionPage

@Composable
internal fun ProfileRedirectStateHandler(viewModel: ProfileHeaderViewModel = viewModel()) {
    val context = LocalContext.current
    // Constant key: collection starts once on entering composition and stops on leaving it.
    LaunchedEffect(true) {
        viewModel.redirects.collectLatest {
            if (it == ProfileHeaderRedirectionPage.HOME) {
                // Failures while resolving the activity, building the link or navigating are
                // caught and discarded.
                runCatching {
                    val activity = m_2.w(context)
                    val builder = DeeplinkBuilder()
                    builder.host("home")
                    viewModel.navigator()
                        .navigate(activity, builder.build(false), true)
                }
            }
        }
    }
}
