/*
 * Ties an SMS code receiver to the host lifecycle, so an incoming one-time code is written into
 * the view model and validated at once. On start the receiver is registered and the retriever
 * started. It is unregistered on destroy and again when the effect leaves composition.
 */
package com.renretix.phone_validation.view.validatePhoneOtp.ui.input.receiver

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.renretix.fenix.atoms.findActivity
import com.renretix.phone_validation.view.validatePhoneOtp.ui.input.ValidateCodeOtpViewModel

@Composable
internal fun ValidateCodeOtpReceiver(
    viewModel: ValidateCodeOtpViewModel,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    val smsReceiver = viewModel.smsRetrieverRepository.createReceiver { code ->
        viewModel.updateCode(code)
        // The code is first set as the input and then validated with the same value, so the field
        // shows what is being checked.
        viewModel.validateCode(code)
    }

    // Keyed on the lifecycle owner, so a new owner removes the old observer and adds a fresh one.
    // Adding it to an already started lifecycle replays ON_START.
    DisposableEffect(lifecycleOwner) {
        // Registers the SMS receiver on start and unregisters it on destroy
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // Any exception from finding the activity, registering or starting the
                    // retriever is swallowed here.
                    runCatching {
                        val activity = context.findActivity()
                        viewModel.smsRetrieverRepository.registerReceiver(activity = activity, smsReceiver = smsReceiver)
                        viewModel.smsRetrieverRepository.startSmsRetriever(activity = activity)
                    }
                }

                Lifecycle.Event.ON_DESTROY -> {
                    runCatching {
                        context.findActivity().unregisterReceiver(smsReceiver)
                    }
                }

                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // This unregister can follow the one on ON_DESTROY, and runCatching absorbs the
            // exception Android throws for a receiver that is not registered.
            runCatching {
                context.findActivity().unregisterReceiver(smsReceiver)
            }
        }
    }
}
