/*
 * Starts collecting the old-flow OTP view model's state stream when this composable enters
 * composition. Each state goes to a MailOtpStateCollector, along with the current context and an
 * activity-result launcher. When the screen started through that launcher returns, its result is
 * passed on as this activity's own result.
 */
package com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.old_flow.state

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.old_flow.MailValidationOldOtpCodeViewModel
import extensions.getActivity

@Composable
internal fun MailOtpOldValidationStateHandler(
    viewModel: MailValidationOldOtpCodeViewModel
) {
    val context = LocalContext.current

    // Hands the result of the launched screen back to the caller and closes this screen.
    val activityLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        val activity: Activity = context.getActivity()
        activity.setResult(it.resultCode, it.data)
        activity.finish()
    }

    // The key is a constant, so collection starts once and is not restarted on recomposition. It
    // is cancelled only when the composable leaves composition.
    LaunchedEffect(true) {
        viewModel.state.collect(
            MailOtpStateCollector(
                viewModel = viewModel,
                context = context,
                activityLauncher = activityLauncher,
            )
        )
    }
}
