/*
 * Turns each landing state into an Android action. A Finish state makes the hosting Activity
 * return result -1 (Activity.RESULT_OK) and close. A LaunchProviderLogin state starts the provider
 * login screen through the supplied launcher. Both actions run inside runCatching, so a failure is
 * silently dropped. Idle and Loading states trigger nothing.
 */
package com.renretix.irl.views.landing.ui.state

import android.app.Activity
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import activityresults.LauncherResult
import activityutils.BaseActivity
import kotlinx.coroutines.flow.FlowCollector
import providerlogin.ProviderLoginInput

class LandingEventCollector(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<ProviderLoginInput, LauncherResult<Unit>>
) : FlowCollector<LandingState> {
    override suspend fun emit(value: LandingState) {
        when (value) {
            is LandingState.Finish -> runCatching {
                // Resolves the Activity behind the stored Context, since a Compose Context may be
                // a wrapper around it.
                val act: Activity = BaseActivity.findActivity(context)
                act.setResult(-1)
                act.finish()
            }

            is LandingState.LaunchProviderLogin -> {
                // Destructures the state so that its first component is the provider and its
                // second is the user.
                val (provider, user) = value

                runCatching {
                    val params = ProviderLoginInput(
                        provider.name,
                        user.name,
                        user.lastName
                    )

                    launcher.launch(params)
                }
            }

            is LandingState.Idle -> {
                // Do nothing
            }

            is LandingState.Loading -> {
                // Do nothing
            }
        }
    }
}
