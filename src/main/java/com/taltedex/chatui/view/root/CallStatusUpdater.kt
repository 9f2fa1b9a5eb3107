/*
 * Mirrors each call status into the view model: Calling stores its phone, and every other status
 * clears the number.
 */
package com.taltedex.chatui.view.root


class CallStatusUpdater(private val viewModel: CustomerChatViewModel) : suspend (CallStatus) -> Unit {
    override suspend fun invoke(status: CallStatus) {
        viewModel.callPhoneNumber = when (status) {
            is CallStatus.Calling -> status.phone
            else -> ""
        }
    }
}
