package com.renretix.my_account.ui.account.myaccount.dialogs

import android.os.Bundle
import android.view.View
import com.renretix.my_account.databinding.FragmentDialogLogoutAllSessionsBinding

/**
 * Asks whether to close the sessions of the other devices (the account screen's item).
 */
internal class LogoutAllSessionsDialogFragment :
    SimpleChoiceDialogFragment<FragmentDialogLogoutAllSessionsBinding>(FragmentDialogLogoutAllSessionsBinding::inflate) {

    companion object {
        const val TAG = "LogoutAllSessionsDialogFragment"

        fun newInstance() = LogoutAllSessionsDialogFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleTextView.text = resourceWrapper.myAccountLogoutAllSessionsTitle
        binding.descriptionTextView.text = resourceWrapper.logoutAllSessionsDescription
        answerWith(binding.positiveButton, binding.negativeButton)
    }
}
