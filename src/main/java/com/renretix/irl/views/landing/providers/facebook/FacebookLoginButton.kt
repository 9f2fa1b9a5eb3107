/*
 * Provides the Facebook login button, which signs in through the contract supplied by
 * ProviderSource. LandingLauncher registers a launcher only when that contract is a
 * FacebookContract, and keeps it in fLauncher. launch() then fires that launcher with Unit.
 * Success and Failure outcomes pass their value to the matching callback, and Loading is ignored.
 */
package com.renretix.irl.views.landing.providers.facebook

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import com.renretix.authentication_management.services.providers.models.LoginProvider
import com.renretix.authentication_management.services.providers.thirdparties.facebook.contract.FacebookContract
import providersource.ProviderSource
import outcome.Outcome
import irlresources.R
import loginbutton.LoginButton

public class FacebookLoginButton(private val context: Context, private val provider: ProviderSource): LoginButton {
    /**
     * Remains null before composition, or if the provider's contract is not a FacebookContract.
     */
    private var fLauncher: ManagedActivityResultLauncher<Unit, Outcome<String>>? = null

    override val icon: Int
        get() = R.drawable.irl_facebook_icon

    override fun loginProvider(): LoginProvider = LoginProvider.FACEBOOK

    override fun title(): String = context.getString(R.string.irl_landing_facebook_title)

    @Composable
    override fun LandingLauncher(
        origin: String?,
        onSuccess: (String?) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        (provider.contract() as? FacebookContract)?.let { facebookContract ->
            fLauncher =
                rememberLauncherForActivityResult(contract = facebookContract) { outcome ->
                    when (outcome) {
                        is Outcome.Success -> onSuccess(outcome.value())
                        is Outcome.Failure -> onFailure(outcome.value())
                        is Outcome.Loading -> { }
                    }
                }
        }
    }

    override fun launch() {
        // Does nothing while fLauncher is null.
        fLauncher?.launch(Unit)
    }
}
