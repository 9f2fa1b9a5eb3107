/*
 * Reads a verification code from SMS Retriever broadcasts. startSmsRetriever begins listening for
 * the SMS, createReceiver builds a receiver that extracts the code, and registerSmsReceiver
 * attaches that receiver to an activity. The receiver's work runs through
 * dependenciesNotifier.dispatch, and only a successful status that carries a message reaches the
 * listener.
 */
package com.renretix.phone_validation.view.validateCode.receiver

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import dependencies.DependenciesNotifier

class SmsRetrieverRepository(private val dependenciesNotifier: DependenciesNotifier) : SmsRetrieverContract {

    override fun startSmsRetriever(activity: Activity) {
        val client = SmsRetriever.getClient(activity)
        val task = client.startSmsRetriever()

        task.addOnSuccessListener { }
        task.addOnFailureListener { }
    }

    override fun createReceiver(listener: (String) -> Unit): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                dependenciesNotifier.dispatch {
                    if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                        val extras = intent.extras
                        // Missing extras or a value that is not a Status give a null status, which
                        // falls into the else branch and is ignored.
                        val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status

                        when (status?.statusCode) {
                            CommonStatusCodes.SUCCESS -> {
                                val message = intent.extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String
                                message?.let { smsMessage ->
                                    val digitsOnly = smsMessage.filter { it.isDigit() }
                                    // Keeps all digits, then the first four. For "Code 12-34, ref
                                    // 9" the digits are 12349 and the code is 1234. A message with
                                    // fewer than four digits passes through shorter.
                                    val fourDigitCode = digitsOnly.take(CODE_LENGTH)
                                    listener(fourDigitCode)
                                }
                            }

                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun registerSmsReceiver(activity: Activity, receiver: BroadcastReceiver) {
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Only senders holding SmsRetriever.SEND_PERMISSION can deliver to this receiver. The null
        // handler makes onReceive run on the main thread.
        activity.registerReceiver(
            receiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    companion object {
        private const val CODE_LENGTH = 4
    }
}
