/*
 * Shows a user's personal information screen by rendering states emitted by
 * PersonalInformationViewModel. In onViewCreated the fragment reads its navigation arguments,
 * subscribes to the view model's state, then calls start with the user information and password
 * flag. Clicks are forwarded to the view model, and the resulting states come back through
 * onStateUpdated. onStateUpdated updates the bound views, shows feedback bars, or navigates by a
 * nav action, an internal deep link, or a password activity started for result. That activity's
 * result returns through onActivityResult and goes to validateChangePasswordData, and the loading
 * view belongs to the hosting AccountActivity.
 */
package com.renretix.my_account.ui.account.personalinformation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.ext.inject
import com.renretix.my_account.R
import com.renretix.my_account.common.deeplink.InternalDeepLinkNavigation
import com.renretix.my_account.common.extensions.hideKeyboard
import com.renretix.my_account.common.extensions.navigateTo
import com.renretix.my_account.common.extensions.popBackStack
import com.renretix.my_account.common.extensions.setSingleClickListener
import com.renretix.my_account.common.presentation.toast.FeedbackBar
import com.renretix.my_account.databinding.FragmentPersonalInformationBinding
import com.renretix.my_account.extensions.getNavigationResult
import com.renretix.my_account.services.model.UserInformation
import com.renretix.my_account.ui.account.common.AccountActivity
import com.renretix.my_account.ui.account.personaldata.util.PersonalDataFlow
import com.renretix.my_account.ui.account.personalinformation.model.PersonalInformationState
import com.renretix.my_account.ui.common.BaseFragment
import com.renretix.my_account.ui.password.change.model.ChangePasswordData
import com.renretix.my_account.ui.password.common.PasswordActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalInformationFragment : BaseFragment<FragmentPersonalInformationBinding>(FragmentPersonalInformationBinding::inflate) {
    /**
     * Obtained through Koin's viewModel delegate, so it is scoped to this fragment rather than
     * created per call.
     */
    private val viewModel: PersonalInformationViewModel by viewModel()
    private val internalDeepLinkNavigation: InternalDeepLinkNavigation by inject()

    /**
     * The back callback is registered in onCreate with the fragment as lifecycle owner, so it is
     * added once and dropped when the fragment is destroyed, not per view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupOnBackPress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // With no arguments nothing is observed and start is never called, so the screen receives
        // no state at all.
        arguments?.let {
            with(PersonalInformationFragmentArgs.fromBundle(it)) {
                // Inside the observer lambda, it is the emitted state, not the bundle from the
                // outer let.
                viewModel.getState().observe(viewLifecycleOwner) { onStateUpdated(it) }
                viewModel.start(this.userInformation, this.hasPassword)
            }
        }

        // Another destination can post an error message under KEY_SAVED_STATE, and it is shown
        // here as an error bar.
        getNavigationResult<String>(KEY_SAVED_STATE)?.observe(viewLifecycleOwner, { FeedbackBar.showError(requireView(), it) })
    }

    /**
     * Only the change-password request is handled here, and resultCode is not checked. A null
     * intent or a missing extra simply does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_CHANGE_PASSWORD -> {
                // This key must match the one the password activity uses when putting its result
                // data.
                val changePasswordData: ChangePasswordData? = data?.getParcelableExtra("KEY_CHANGE_PASSWORD_DATA")
                changePasswordData?.let { viewModel.validateChangePasswordData(it) }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Public entry point so the host can ask the view model to refresh the mobile number status.
     */
    fun checkMobileNumberStatus() {
        viewModel.updateMobileNumberStatus()
    }

    /**
     * Public entry point so the host can make the view model emit its error state.
     */
    fun checkMobileNumberError() {
        viewModel.showError()
    }

    /**
     * Exhaustive dispatch of every state type to one handler. Adding a state subtype requires a
     * branch here.
     */
    private fun onStateUpdated(state: PersonalInformationState) {
        when (state) {
            is PersonalInformationState.ShowProgress -> onShowProgress()
            is PersonalInformationState.Initialized -> onInitialized(
                state.isPersonalDataEnabled,
                state.personalInformationEmail,
                state.userInformation,
                state.hasPassword,
                state.mobileNumberStatus
            )
            is PersonalInformationState.UpdatedMobileNumberStatus -> onUpdatedMobileNumberStatus(
                state.userInformation,
                state.mobileNumberStatus
            )
            is PersonalInformationState.ChangedPassword -> onChangedPassword(state.message)
            is PersonalInformationState.ChangePasswordError -> onChangePasswordError(state.message)
            is PersonalInformationState.NavigateToPersonalData -> onNavigateToPersonalData()
            is PersonalInformationState.NavigateToPhoneValidation -> onNavigateToPhoneValidation(state.origin)
            is PersonalInformationState.NavigateToChangePassword -> onNavigateToChangePassword()
            is PersonalInformationState.ShowError -> onShowError(state.message)
        }
    }

    /**
     * The safe cast means no loading view appears if the fragment is hosted by another activity.
     */
    private fun onShowProgress() {
        (activity as? AccountActivity)?.showLoadingView()
    }

    private fun onInitialized(
        isPersonalDataEnabled: Boolean,
        personalInformationEmail: String,
        userInformation: UserInformation,
        hasPassword: Boolean,
        mobileNumberStatus: MobileNumberStatus
    ) {
        binding.run {
            if (isPersonalDataEnabled) {
                personalDataGroup.setVisible()
            } else {
                personalDataGroup.setGone()
            }
            emailLabelTextView.text = personalInformationEmail
            emailTextView.text = userInformation.email
            // The change-password entry is only reachable when the account has a password.
            if (hasPassword) changePasswordGroup.setVisible() else changePasswordGroup.setGone()
            personalInformationCard.setVisible()
            updateMobilePhone(mobileNumberStatus, userInformation)
        }
        // Progress is hidden only after every view is filled, so the card never appears half
        // populated behind the loader.
        hideProgress()
    }

    private fun onNavigateToPersonalData() {
        // Always opens personal data with the "my_account" origin and the MY_ACCOUNT flow, since
        // this screen is the only caller here.
        val action = PersonalInformationFragmentDirections.personalInformationToPersonalDataAction(
            ORIGIN_MY_ACCOUNT,
            PersonalDataFlow.MY_ACCOUNT
        )
        navigateTo(action)
    }

    /**
     * The origin comes from the state, so the view model decides which origin the phone-validation
     * deep link receives.
     */
    private fun onNavigateToPhoneValidation(origin: String) {
        internalDeepLinkNavigation.navigate(
            requireActivity(),
            DEEPLINK_PHONE_VALIDATION,
            origin
        )
    }

    private fun onNavigateToChangePassword() {
        // The request code routes the password activity's result back into onActivityResult above.
        startActivityForResult(
            PasswordActivity.newIntentChangePasswordFlow(requireActivity()),
            REQUEST_CODE_CHANGE_PASSWORD
        )
    }

    private fun onUpdatedMobileNumberStatus(
        userInformation: UserInformation,
        mobileNumberStatus: MobileNumberStatus
    ) {
        // The row is redrawn before the success bar is shown, so the new status is visible when
        // the message appears.
        updateMobilePhone(mobileNumberStatus, userInformation)
        FeedbackBar.showSuccess(
            requireView(),
            getString(R.string.personal_information_text_validated_mobile_number)
        )
    }

    private fun onChangedPassword(message: String) {
        FeedbackBar.showSuccess(requireView(), message)
    }

    private fun onChangePasswordError(message: String) {
        FeedbackBar.showError(requireView(), message)
    }

    /**
     * Progress is hidden here because an error can follow ShowProgress. The password-result
     * handlers do not hide it.
     */
    private fun onShowError(message: String) {
        hideProgress()
        FeedbackBar.showError(requireView(), message)
    }

    private fun hideProgress() {
        (activity as? AccountActivity)?.hideLoadingView()
    }

    private fun setupOnBackPress() {
        // Passing true enables the callback immediately, so the system back press always pops this
        // fragment's back stack.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@PersonalInformationFragment.popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun setupListeners() {
        binding.run {
            toolbar.setNavigationClickListener(object : CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {
                override fun onNavigationIconClick() {
                    // The keyboard is hidden before popping so it does not stay open over the
                    // previous screen.
                    this@PersonalInformationFragment.hideKeyboard()
                    this@PersonalInformationFragment.popBackStack()
                }
            })
            personalDataView.setSingleClickListener { viewModel.personalDataClicked() }
            mobileNumberButton.setSingleClickListener { viewModel.mobileNumberClicked() }
            changePasswordTextView.setSingleClickListener { viewModel.changePasswordClicked() }
        }
    }

    /**
     * Sets text, icon and button together for each status. For example, EDIT with phone number
     * "600" shows "600" with the verified icon and the edit label. VALIDATE shows the same number
     * without the icon, and a null phone gives empty text.
     */
    private fun updateMobilePhone(mobileNumberStatus: MobileNumberStatus, userInformation: UserInformation) =
        binding.run {
            when (mobileNumberStatus) {
                MobileNumberStatus.ADD -> {
                    // In the ADD state the number is ignored and a prompt string is shown instead.
                    mobileNumberTextView.text = getString(R.string.personal_information_text_add_mobile_number)
                    verifiedPhoneImageView.setGone()
                    mobileNumberButton.text = getString(R.string.personal_information_action_add)
                }
                MobileNumberStatus.EDIT -> {
                    mobileNumberTextView.text = userInformation.phone?.number ?: ""
                    verifiedPhoneImageView.setVisible()
                    mobileNumberButton.text = getString(R.string.personal_information_action_edit)
                }
                MobileNumberStatus.VALIDATE -> {
                    mobileNumberTextView.text = userInformation.phone?.number ?: ""
                    verifiedPhoneImageView.setGone()
                    mobileNumberButton.text = getString(R.string.personal_information_action_validate)
                }
            }
        }

    companion object {
        /**
         * Public so other screens can post their error result to this fragment under the same key.
         */
        const val KEY_SAVED_STATE = "KEY_SAVED_STATE"
        const val RESULT_ERROR = -2
        private const val DEEPLINK_PHONE_VALIDATION = "phone_validation"
        /**
         * Identifies the change-password request when its result reaches onActivityResult.
         */
        private const val REQUEST_CODE_CHANGE_PASSWORD = 42
        private const val ORIGIN_MY_ACCOUNT = "my_account"
    }
}
