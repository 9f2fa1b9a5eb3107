/*
 * Hooks phone-number hints into the 2FA entry screen. A launcher feeds the picked number, once
 * formatted, into the view model. Each PHONE_HINT state that the view model emits asks the hint
 * picker to open.
 */
package com.renretix.phone_validation.view.enterPhone2FA.ui.input.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.renretix.phone_validation.view.enterPhone2FA.ui.input.EnterPhone2FAViewModel
import com.renretix.phone_validation.view.validatePhone.ui.input.state.EnterNumberState

@Composable
fun EnterPhone2FAStateHandler(viewModel: EnterPhone2FAViewModel) {
    val context = (LocalContext.current)

    // If building the launcher fails, it stays null, and later hint requests then do nothing.
    val launcher = runCatching {
        val provider = viewModel.getPhoneHintRepository()
        provider.getPhoneHintLauncher { phoneNumber ->
            val parsed = viewModel.formatPhoneNumber(phoneNumber)
            viewModel.updatePhoneNumber(parsed)
        }
    }.getOrNull()

    // The key is constant, so collection starts once and does not restart on recomposition.
    LaunchedEffect(true) {
        viewModel.getEnterNumberState().collect {
            when (it) {
                EnterNumberState.PHONE_HINT -> {
                    runCatching {
                        val provider = viewModel.getPhoneHintRepository()
                        val request = provider.getPhoneHintRequest(context)
                        if (request != null && launcher != null) {
                            launcher.launch(request)
                        }
                    }
                }
                else -> { }
            }
        }
    }
}
