/*
 * Ties an SMS receiver from the view model's repository to the current lifecycle owner. On start
 * it registers the receiver on the hosting activity and starts retrieval. It unregisters the
 * receiver on destroy and again when the composable leaves composition. Each received code is
 * first stored and then validated through the view model.
 */
package com.renretix.phone_validation.view.linkAccountPhoneOtp.ui.input.receiver

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.renretix.fenix.atoms.findActivity
import com.renretix.phone_validation.view.linkAccountPhoneOtp.ui.input.LinkAccountPhoneOtpViewModel

@Composable
fun LinkAccountPhoneOtpReceiver(
    viewModel: LinkAccountPhoneOtpViewModel
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // The effect below captures the receiver from the composition in which the effect started, and
    // it restarts only when lifecycleOwner changes.
    val smsReceiver = viewModel.smsRetrieverRepository.createReceiver { code ->
        viewModel.setCode(code)
        viewModel.validateCode(code)
    }

    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // runCatching swallows failures from findActivity or registration, which leaves no
                // receiver active for that start.
                Lifecycle.Event.ON_START -> runCatching {
                    val activity = findActivity(context)
                    viewModel.smsRetrieverRepository.registerReceiver(activity, smsReceiver)
                    viewModel.smsRetrieverRepository.startSmsRetriever(activity)
                }
                // The receiver is unregistered on ON_DESTROY (or when this leaves composition), not
                // ON_STOP.
                Lifecycle.Event.ON_DESTROY -> runCatching {
                    findActivity(context).unregisterReceiver(smsReceiver)
                }
                else -> Unit
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)
        // Removes the observer and releases the receiver when this leaves composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // Guarded because the receiver may already have been unregistered on ON_DESTROY, and
            // unregisterReceiver throws for a receiver that is not registered.
            runCatching {
                findActivity(context).unregisterReceiver(smsReceiver)
            }
        }
    }
}
