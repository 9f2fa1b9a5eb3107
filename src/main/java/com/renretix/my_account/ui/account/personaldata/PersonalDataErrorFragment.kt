package com.renretix.my_account.ui.account.personaldata

import android.os.Bundle
import android.view.View
import com.renretix.my_account.common.extensions.popBackStack
import com.renretix.my_account.common.extensions.setSingleClickListener
import com.renretix.my_account.databinding.FragmentPersonalDataErrorBinding
import com.renretix.my_account.ui.common.BaseFragment

/**
 * The screen shown when the personal data can't be loaded (AccountActivity's graph opens it from
 * the personal data screen); its button goes back to the screen before.
 */
internal class PersonalDataErrorFragment :
    BaseFragment<FragmentPersonalDataErrorBinding>(FragmentPersonalDataErrorBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setSingleClickListener { popBackStack() }
    }
}
