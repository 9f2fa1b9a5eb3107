package com.renretix.my_account.ui.account.myaccount.dialogs

import android.os.Bundle
import android.view.View
import com.renretix.my_account.databinding.FragmentDialogNotificationsBinding

/**
 * Offers the app's notification settings (the account screen's notifications item).
 */
internal class NotificationsDialogFragment :
    SimpleChoiceDialogFragment<FragmentDialogNotificationsBinding>(FragmentDialogNotificationsBinding::inflate) {

    companion object {
        const val TAG = "NotificationsDialogFragment"

        fun newInstance() = NotificationsDialogFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleTextView.text = resourceWrapper.notificationsTitle
        binding.descriptionTextView.text = resourceWrapper.notificationsDescription
        answerWith(binding.positiveButton, binding.negativeButton)
    }
}
