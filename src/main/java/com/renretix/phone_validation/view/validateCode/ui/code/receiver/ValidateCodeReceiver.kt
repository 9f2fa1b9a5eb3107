/*
 * Listens for an SMS verification code while the validation screen is composed and passes it to
 * the view model. The receiver comes from the view model's smsRetrieverRepository. When it yields
 * a code, the view model first records it and then starts token or phone validation, chosen by
 * flow. A lifecycle observer registers the receiver and starts the retriever on ON_START and
 * unregisters it on ON_DESTROY. Leaving composition removes the observer and unregisters the
 * receiver as well.
 */
package com.renretix.phone_validation.view.validateCode.ui.code.receiver

import android.content.BroadcastReceiver
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.renretix.fenix.atoms.findActivity
import com.renretix.phone_validation.domain.entities.LocalizedPhone
import com.renretix.phone_validation.domain.entities.MessageType
import com.renretix.phone_validation.view.validateCode.ui.code.ValidateCodeViewModel

@Composable
internal fun ValidateCodeReceiver(
    viewModel: ValidateCodeViewModel,
    flow: String,
    phone: LocalizedPhone,
    type: MessageType
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val smsReceiver: BroadcastReceiver = viewModel.smsRetrieverRepository.createReceiver { code ->
        viewModel.onSmsCodeReceived(code)
        // A flow other than "token" or "validate" only records the code and starts no validation.
        if (flow == "token") {
            viewModel.validateTokenCode(phone, code, type)
        } else if (flow == "validate") {
            viewModel.validatePhoneCode(phone, code, type)
        }
    }

    // Keyed on lifecycleOwner, so a new owner gets a fresh observer and the old one is removed.
    DisposableEffect(lifecycleOwner) {
        val observer = onLifecycleEvent(context, viewModel, smsReceiver)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // If ON_DESTROY already unregistered the receiver, Android throws on this second call,
            // and runCatching swallows it.
            kotlin.runCatching { context.findActivity().unregisterReceiver(smsReceiver) }
        }
    }
}

private fun onLifecycleEvent(
    context: Context,
    viewModel: ValidateCodeViewModel,
    smsReceiver: BroadcastReceiver,
) = LifecycleEventObserver { _, event ->
    when(event) {
        // runCatching makes a failing activity lookup or registration end quietly, with no code
        // listening.
        Lifecycle.Event.ON_START -> kotlin.runCatching {
            val activity = context.findActivity()
            viewModel.smsRetrieverRepository.registerReceiver(activity, smsReceiver)
            // Registration comes first, so the receiver is already listening when the retriever
            // starts.
            viewModel.smsRetrieverRepository.startSmsRetriever(activity)
        }
        // Unregistering happens on ON_DESTROY (or when the screen leaves composition), not ON_STOP,
        // so the receiver stays registered while the screen is in the background.
        Lifecycle.Event.ON_DESTROY -> kotlin.runCatching {
            context.findActivity().unregisterReceiver(smsReceiver)
        }
        else->{ }
    }
}
