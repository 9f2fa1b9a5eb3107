/*
 * Reacts to enter-number states: on PHONE_HINT it asks the view model's hint helper for an intent
 * sender request and starts it with the supplied launcher, and it ignores every other state.
 */
package com.renretix.phone_validation.view.validatePhone.ui.input.state

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.renretix.phone_validation.view.validatePhone.ui.input.EnterPhoneViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class PhoneHintStateCollector(
    private val context: Context,
    private val viewModel: EnterPhoneViewModel,
    private val phonePickerLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>?
) : FlowCollector<EnterNumberState> {

    override suspend fun emit(value: EnterNumberState) {
        when (value) {
            EnterNumberState.PHONE_HINT -> {
                // Exceptions from building or launching the request are swallowed, and a null
                // request or null launcher skips the launch without error.
                runCatching {
                    viewModel.getPhoneHintHelper().getPhoneHintIntentSenderRequest(context)
                        ?.let { phonePickerLauncher?.launch(it) }
                }
            }
            else -> return
        }
    }
}
