/*
 * Ties an SMS code receiver to the host lifecycle. The receiver writes an incoming code into the
 * view model and submits it. It is registered and started on ON_START, and unregistered on
 * ON_DESTROY or when the composable leaves composition.
 */
package com.renretix.phone_validation.view.validatePhone2FA.ui.input.receiver

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.renretix.fenix.atoms.findActivity
import com.renretix.phone_validation.domain.entities.LocalizedPhone
import com.renretix.phone_validation.domain.entities.MessageType
import com.renretix.phone_validation.view.validatePhone2FA.ui.input.ValidateCode2FAViewModel

@Composable
internal fun ValidateCode2FAReceiver(
    viewModel: ValidateCode2FAViewModel,
    phone: LocalizedPhone,
    type: MessageType,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // A new receiver is built on every recomposition. The effect below keeps the one from the
    // composition in which it ran.
    val smsReceiver = viewModel.smsRetrieverRepository.createReceiver { code ->
        viewModel.updateCode(code)
        viewModel.submitCode(phone, code, type)
    }
    // Keyed on lifecycleOwner, so a new owner removes the old observer before adding a fresh one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // runCatching discards failures, for example when findActivity fails, so automatic
                // code reading simply stays off.
                Lifecycle.Event.ON_START -> runCatching {
                    val activity = findActivity(context)
                    viewModel.smsRetrieverRepository.register(activity, smsReceiver)
                    viewModel.smsRetrieverRepository.start(activity)
                }
                Lifecycle.Event.ON_DESTROY -> runCatching {
                    val activity = findActivity(context)
                    activity.unregisterReceiver(smsReceiver)
                }
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removes the observer and unregisters the receiver when leaving composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // The receiver may already be unregistered on ON_DESTROY, and runCatching absorbs the
            // exception from unregistering it twice.
            runCatching { findActivity(context).unregisterReceiver(smsReceiver) }
        }
    }
}
