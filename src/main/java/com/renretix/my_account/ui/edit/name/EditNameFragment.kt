package com.renretix.my_account.ui.edit.name

import android.os.Bundle
import android.view.View
import com.renretix.R
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.extensions.setVisible
import com.renretix.my_account.common.extensions.finish
import com.renretix.my_account.common.extensions.setSingleClickListener
import com.renretix.my_account.common.presentation.toast.FeedbackBar
import com.renretix.my_account.databinding.FragmentEditNameBinding
import com.renretix.my_account.services.model.Name
import com.renretix.my_account.ui.common.BaseFragment
import com.renretix.my_account.ui.edit.common.EditActivity
import com.renretix.my_account.ui.edit.name.model.EditNameState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The name form (EditActivity's edit-name flow): first name, last name and an optional nickname;
 * saving sends them and closes the form, and the account screen shows the new name.
 */
internal class EditNameFragment : BaseFragment<FragmentEditNameBinding>(FragmentEditNameBinding::inflate) {

    private val viewModel: EditNameViewModel by viewModel()

    private fun hideProgress() {
        (activity as? EditActivity)?.hideLoadingView()
    }

    private fun onShowProgress() {
        (activity as? EditActivity)?.showLoadingView()
    }

    private fun onInitialized(name: Name) {
        with(binding) {
            firstnameEditText.setText(name.firstname)
            lastnameEditText.setText(name.lastname)
            nicknameEditText.setText(name.nickname.orEmpty())
            containerScrollView.setVisible()
            footerContainer.setVisible()
        }
        hideProgress()
    }

    private fun onShowError(message: String) {
        hideProgress()
        FeedbackBar.showError(binding.root, message)
    }

    private fun onStateUpdated(state: EditNameState) {
        when (state) {
            is EditNameState.ShowProgress -> onShowProgress()
            is EditNameState.Initialized -> onInitialized(state.name)
            is EditNameState.EnableSaveChangesAction -> binding.saveChangesButton.isEnabled = true
            is EditNameState.DisableSaveChangesAction -> binding.saveChangesButton.isEnabled = false
            is EditNameState.SavedChanges -> finish()
            is EditNameState.ShowError -> onShowError(state.message)
            is EditNameState.FinishFlow -> finish()
        }
    }

    private fun setupListeners() {
        with(binding) {
            firstnameEditText.setInputHint(R.string.edit_name_firstname_hint)
            lastnameEditText.setInputHint(R.string.edit_name_lastname_hint)
            nicknameEditText.setInputHint(R.string.edit_name_nickname_hint)
            toolbar.setNavigationClickListener(object : CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {
                override fun onNavigationIconClick() {
                    activity?.onBackPressed()
                }
            })
            firstnameEditText.addChangedListener {
                viewModel.validateSaveChangesAction(it, lastnameEditText.inputValue)
            }
            lastnameEditText.addChangedListener {
                viewModel.validateSaveChangesAction(firstnameEditText.inputValue, it)
            }
            // A single-click listener keeps a quick double tap from sending two requests.
            saveChangesButton.setSingleClickListener {
                viewModel.saveChanges(
                    firstnameEditText.inputValue,
                    lastnameEditText.inputValue,
                    nicknameEditText.inputValue,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.collapseToolbar()
        setupListeners()
        // Observed before start() so its first states reach the form.
        viewModel.state.observe(viewLifecycleOwner) { onStateUpdated(it) }
        viewModel.start()
    }
}
