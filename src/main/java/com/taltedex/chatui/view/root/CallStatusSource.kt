/*
 * Seeds call status LiveData from the view model's delivery info phone, and stores that same phone
 * as the view model's call number so both stay in step.
 */
package com.taltedex.chatui.view.root

import androidx.lifecycle.LiveDataScope

class CallStatusSource(private val viewModel: CustomerChatViewModel) : suspend (LiveDataScope<CallStatus>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<CallStatus>) {
        val deliveryInfoPhone = viewModel.deliveryInfo?.phoneNumber
        // Null delivery info or a blank phone gives Empty and clears the stored call number.
        if (deliveryInfoPhone.isNullOrBlank()) {
            scope.emit(CallStatus.Empty)
            viewModel.callPhoneNumber = ""
        } else {
            scope.emit(CallStatus.Calling(deliveryInfoPhone))
            viewModel.callPhoneNumber = deliveryInfoPhone
        }
    }
}
