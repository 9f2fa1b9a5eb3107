package com.renretix.my_account.ui.account.myaccount.dialogs

import android.os.Bundle
import android.view.View
import com.renretix.my_account.databinding.FragmentDialogLogoutBinding

/**
 * Asks whether to log out of this device (the account screen's logout item).
 */
internal class LogoutDialogFragment :
    SimpleChoiceDialogFragment<FragmentDialogLogoutBinding>(FragmentDialogLogoutBinding::inflate) {

    companion object {
        const val TAG = "LogoutDialogFragment"

        fun newInstance() = LogoutDialogFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleTextView.text = resourceWrapper.logoutTitle
        answerWith(binding.positiveButton, binding.negativeButton)
    }
}
