package com.renretix.useraccount.v2.delivery.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.renretix.baseui.views.PeyaButton
import com.renretix.useraccount.R
import com.renretix.useraccount.extensions.onChange
import com.renretix.useraccount.extensions.replaceFragment
import com.renretix.useraccount.v2.delivery.exception.EmailNotFoundException
import com.renretix.useraccount.v2.delivery.progress.ProgressIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The registration's first step for a validated phone with no account (FindLoginMethodsFragment
 * opens it for the e-mail it found free): the user's name and last name, then the password step
 * for that e-mail.
 */
class CompleteInfoFragment : Fragment(R.layout.complete_info_fragment) {

    private val viewModel: RegisterByEmailViewModel by viewModel()

    private val email: String
        get() = arguments?.getString(EMAIL) ?: throw EmailNotFoundException()

    private fun nameInput() = requireView().findViewById<TextInputEditText>(R.id.registerNameInput)

    private fun lastNameInput() = requireView().findViewById<TextInputEditText>(R.id.registerLastNameInput)

    /**
     * Next is enabled only once both names hold text.
     */
    private fun enableNextButton() {
        requireView().findViewById<PeyaButton>(R.id.registerByEmailButton).isEnabled =
            !nameInput().text.isNullOrBlank() && !lastNameInput().text.isNullOrBlank()
    }

    private fun goToCompletePassword() {
        requireFragmentManager().replaceFragment(
            CompletePasswordFragment.newInstance(email, viewModel.userName.value.orEmpty(), viewModel.userLastName.value.orEmpty())
        )
    }

    private fun setupInputs() {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(text: Editable?) = enableNextButton()
        }
        nameInput().addTextChangedListener(watcher)
        lastNameInput().addTextChangedListener(watcher)
        enableNextButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupInputs()
        view.findViewById<ProgressIndicator>(R.id.progressIndicator)
            .toggleVisibilityByObservable(viewModel.isRequestInProgress, viewLifecycleOwner)
        onChange(viewModel.navigation) { navigation ->
            when (navigation) {
                RegisterByEmailViewModel.Navigation.GO_TO_COMPLETE_PASSWORD -> goToCompletePassword()
                null -> Unit
            }
        }
        view.findViewById<PeyaButton>(R.id.registerByEmailButton).setOnClickListener {
            viewModel.onNextButtonClicked(nameInput().text.toString().trim(), lastNameInput().text.toString().trim())
        }
        viewModel.onViewStarted()
    }

    companion object {
        private const val EMAIL = "email"

        @JvmStatic
        fun newInstance(email: String) = CompleteInfoFragment().apply {
            arguments = Bundle().apply { putString(EMAIL, email) }
        }
    }
}
