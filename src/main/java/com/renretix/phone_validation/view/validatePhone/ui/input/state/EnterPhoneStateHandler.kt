/*
 * Registers a phone-hint result callback that passes the picked number to the view model, then
 * collects the view model's enter-number states once through PhoneHintStateCollector, which
 * launches the hint picker.
 */
package com.renretix.phone_validation.view.validatePhone.ui.input.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.renretix.phone_validation.view.validatePhone.ui.input.EnterPhoneViewModel

@Composable
fun EnterPhoneStatesHandler(
    viewModel: EnterPhoneViewModel
) {
    val context = LocalContext.current
    // If building the launcher throws, this becomes null, and the collector handles a null
    // launcher.
    val phoneHintResultLauncher = runCatching {
        viewModel.getPhoneHintHelper().getResultLauncher { activityResult ->
            val phone = viewModel.extractPhoneNumber(activityResult)
            viewModel.onPhoneNumberSelected(phone)
        }
    }.getOrNull()

    LaunchedEffect(true) {
        viewModel.getEnterNumberStates().collect(PhoneHintStateCollector(context, viewModel, phoneHintResultLauncher))
    }
}
