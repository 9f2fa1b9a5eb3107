/*
 * Connects the landing screen's state flow to activity launches and finishes. The composable
 * registers three result launchers, then starts one long-lived collection of viewModel.state. Each
 * state is passed to a LandingStateCollector that holds those launchers. A successful 2FA result
 * logs the user in and closes the activity, while the data-register result always reports login
 * success.
 */
package com.renretix.irl.views.landing.ui.oldLanding.state

import android.app.Activity
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import authresult.TwoFactorResult
import com.renretix.authentication_management.services.commons.models.session.User
import com.renretix.authentication_management.services.providers.models.LoginProvider
import com.renretix.irl.views.landing.ui.oldLanding.home.HomeViewModel
import kotlin.jvm.internal.ContextExtensions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import phonevalidation.PhoneValidationContract
import phoneverification.PhoneVerificationContract

@Composable
fun LandingStateHandler(viewModel: HomeViewModel) {
    val context = LocalContext.current

    // The callback ignores the ActivityResult, so onLoginSuccess runs whatever result code the
    // register screen returns.
    val activityLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.onLoginSuccess()
    }

    // Only a Success result logs in and finishes; any other 2FA outcome leaves the landing screen
    // open.
    val phoneVerification2FAContract = rememberLauncherForActivityResult(
        PhoneVerificationContract()
    ) { user ->
        when (user) {
            is TwoFactorResult.Success -> {
                viewModel.loginUser(user.data)
                closeActivity(context)
            }

            else -> {}
        }
    }

    val phoneValidation2FAContract = rememberLauncherForActivityResult(
        PhoneValidationContract()
    ) { user ->
        when (user) {
            is TwoFactorResult.Success -> {
                viewModel.loginUser(user.data)
                closeActivity(context)
            }

            else -> {}
        }
    }

    // The constant key starts the collection once when the composable enters composition;
    // recomposition does not restart it, and leaving composition cancels it.
    LaunchedEffect(true) {
        viewModel.state.collect(
            LandingStateCollector(
                context,
                viewModel,
                phoneValidation2FAContract,
                phoneVerification2FAContract,
                activityLauncher
            )
        )
    }
}

// Finishes the hosting activity with RESULT_OK; any failure is ignored.
fun closeActivity(context: Context) {
    runCatching {
        ContextExtensions.findActivity(context).let { activity ->
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }.getOrElse { }
}

// Starts the social sign-up on a background scope; failures to launch are ignored.
internal fun launchSocialRegister(viewModel: HomeViewModel, type: LoginProvider, user: User) {
    runCatching {
        // The job runs in a new IO scope that is not tied to the screen, so it continues after the
        // activity closes; exceptions thrown inside it fall outside runCatching.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.registerSocialUser(type.name, user.name, user.lastName)
        }
    }
}
