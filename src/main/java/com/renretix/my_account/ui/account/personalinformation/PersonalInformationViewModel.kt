/*
 * Holds the state of the personal-information screen and turns user actions into LiveData states
 * that the screen observes. start must run first. It stores the user data and the password flag,
 * works out the mobile number status and shows progress. It then reads a feature flag on the IO
 * dispatcher and posts an Initialized state. updateMobileNumberStatus and mobileNumberClicked
 * depend on the lateinit fields that start sets. Click handlers record tracking events where
 * needed and emit navigation states.
 */
package com.renretix.my_account.ui.account.personalinformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.my_account.common.infrastructure.FeatureFlagService
import com.renretix.my_account.common.interfaces.DispatcherProvider
import com.renretix.my_account.common.resources.ResourceWrapper
import com.renretix.my_account.services.model.Phone
import com.renretix.my_account.services.model.UserInformation
import com.renretix.my_account.ui.account.personaldata.tracking.PersonalDataTracking
import com.renretix.my_account.ui.account.personalinformation.model.PersonalInformationState
import com.renretix.my_account.ui.common.tracking.MyAccountTracking
import com.renretix.my_account.ui.password.change.model.ChangePasswordData
import com.renretix.my_account.ui.password.change.model.ChangePasswordDataType
import kotlinx.coroutines.launch

internal class PersonalInformationViewModel(
    private val featureFlagService: FeatureFlagService,
    private val resourceWrapper: ResourceWrapper,
    private val myAccountTracking: MyAccountTracking,
    private val dispatcherProvider: DispatcherProvider,
    private val tracking: PersonalDataTracking
) : BaseViewModel() {

    /**
     * setValue calls in this class need the main thread. The flag lookup in start uses postValue
     * because it runs on the IO dispatcher.
     */
    private val _state = MutableLiveData<PersonalInformationState>()
    fun getState(): LiveData<PersonalInformationState> = _state

    private lateinit var userInformation: UserInformation
    private var hasPassword = false
    private var isPersonalDataEnabled = false
    private lateinit var mobileNumberStatus: MobileNumberStatus

    fun start(
        userInformation: UserInformation,
        hasPassword: Boolean
    ) {
        // On a repeat call the stored data and cached flag are re-emitted at once. The new
        // arguments are ignored and no second flag lookup runs.
        if (this::userInformation.isInitialized && this::mobileNumberStatus.isInitialized) {
            _state.value = initializedState()
            return
        }

        this.userInformation = userInformation
        this.hasPassword = hasPassword
        // Must come after userInformation is assigned, because the status is derived from it.
        checkMobileNumberStatus()

        _state.value = PersonalInformationState.ShowProgress

        // The flag lookup runs off the main thread, and a missing flag counts as disabled.
        viewModelScope.launch(dispatcherProvider.io()) {
            isPersonalDataEnabled = featureFlagService.getFeatureFlag(
                "and-myaccount-personal-data"
            )?.isEnabled ?: false
            // postValue is needed here because this block runs on an IO thread.
            _state.postValue(initializedState())
        }
    }

    private fun checkMobileNumberStatus() {
        // A verified phone gives EDIT even if its number is empty. A null phone, or an unverified
        // phone with a null or "" number, gives ADD. An unverified phone with a number gives
        // VALIDATE.
        mobileNumberStatus = when {
            userInformation.phone?.isPhoneVerified == true -> MobileNumberStatus.EDIT
            userInformation.phone?.number.isNullOrEmpty() -> MobileNumberStatus.ADD
            else -> MobileNumberStatus.VALIDATE
        }
    }

    private fun initializedState() = PersonalInformationState.Initialized(
        isPersonalDataEnabled,
        resourceWrapper.personalInformationEmail,
        userInformation,
        hasPassword,
        mobileNumberStatus
    )

    /**
     * Replaces the phone with the session's mobile number, where null becomes empty, and its
     * verified flag. It then recomputes the status and emits it. Throws if start has not set
     * userInformation.
     */
    fun updateMobileNumberStatus() {
        userInformation.phone = Phone(
            number = session.userMobile.orEmpty(),
            isPhoneVerified = session.isPhoneVerified
        )
        checkMobileNumberStatus()
        _state.value = PersonalInformationState.UpdatedMobileNumberStatus(userInformation, mobileNumberStatus)
    }

    fun validateChangePasswordData(changePasswordData: ChangePasswordData) {
        val message = changePasswordData.message
        // Any type other than SUCCESS is treated as an error, and the same message is passed on.
        _state.value = when (changePasswordData.type) {
            ChangePasswordDataType.SUCCESS -> PersonalInformationState.ChangedPassword(message)
            else -> PersonalInformationState.ChangePasswordError(message)
        }
    }

    fun showError() {
        _state.value = PersonalInformationState.ShowError(resourceWrapper.commonTextErrorRetryMinutes)
    }

    fun changePasswordClicked() {
        myAccountTracking.myAccountClicked("change_password")
        _state.value = PersonalInformationState.NavigateToChangePassword
    }

    fun mobileNumberClicked() {
        // Maps the status from the last check to the source tag used for phone validation.
        val source = when (mobileNumberStatus) {
            MobileNumberStatus.ADD -> MY_ACCOUNT_NEW
            MobileNumberStatus.EDIT -> MY_ACCOUNT_EDIT
            MobileNumberStatus.VALIDATE -> MY_ACCOUNT_VALIDATE
        }
        _state.value = PersonalInformationState.NavigateToPhoneValidation(source)
    }

    fun personalDataClicked() {
        tracking.clickedOnOptionMyPersonalData()
        _state.value = PersonalInformationState.NavigateToPersonalData
    }

    companion object {
        private const val MY_ACCOUNT_NEW = "my_account_new"
        private const val MY_ACCOUNT_EDIT = "my_account_edit"
        private const val MY_ACCOUNT_VALIDATE = "my_account_validate"
    }
}
