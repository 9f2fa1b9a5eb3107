/*
 * Holds the state behind the personal information screen and exposes it only as read-only
 * LiveData. onViewStarted loads the user data and then the phone validation flag in one coroutine,
 * while each click handler only posts a navigation value for the view to act on. Any exception in
 * that coroutine goes to ViewStartedExceptionHandler, which calls back into reportError.
 */
package com.renretix.my_account.info.personal.presentation.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.my_account.core.service.FeatureFlagService
import com.renretix.my_account.features.Features
import com.renretix.my_account.landing.domain.actions.GetUserInfo
import com.renretix.my_account.landing.domain.model.UserData

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class PersonalInformationViewModel(
    private val getUserInfo: GetUserInfo,
    private val featureFlagService: FeatureFlagService
) : ViewModel() {

    private val mutableUserData = MutableLiveData<UserData>()
    val userData: LiveData<UserData> = mutableUserData

    private val mutablePhoneValidationAvailability = MutableLiveData<Boolean>()
    val phoneValidationAvailability: LiveData<Boolean> = mutablePhoneValidationAvailability

    /**
     * Each click replaces the value, and LiveData hands the latest value to any observer that
     * subscribes later, so that observer receives the last navigation again.
     */
    private val mutablePersonalInfoNavigation = MutableLiveData<PersonalInfoNavigation>()
    val personalInfoNavigation: LiveData<PersonalInfoNavigation> = mutablePersonalInfoNavigation

    fun onChangePasswordClicked() {
        mutablePersonalInfoNavigation.value = PersonalInfoNavigation.GO_TO_CHANGE_PASSWORD
    }

    fun onChangeEmailClicked() {
        mutablePersonalInfoNavigation.value = PersonalInfoNavigation.SHOW_DISABLED_EMAIL
    }

    fun onViewStarted() {
        // Passing the CoroutineExceptionHandler key makes the context treat this element as the
        // coroutine's exception handler. The flag is read only after getUserInfo returns, so a
        // failure there leaves both values unset.
        viewModelScope.launch(ViewStartedExceptionHandler(CoroutineExceptionHandler, this)) {
            mutableUserData.value = getUserInfo.invoke()
            val isEnabled = isPhoneValidationFlagEnabled()
            mutablePhoneValidationAvailability.value = isEnabled
        }
    }

    internal fun reportError() {
        Log.e("get personal info", "failed")
    }

    /**
     * A missing flag and a null isEnabled both count as disabled.
     */
    internal suspend fun isPhoneValidationFlagEnabled(): Boolean =
        featureFlagService.getFeatureFlag(Features.PHONE_VALIDATION_MY_ACCOUNT.value)?.isEnabled == true

    fun onPhoneNumberClicked() {
        mutablePersonalInfoNavigation.value = PersonalInfoNavigation.GO_TO_PHONE_VALIDATION
    }

    fun onDisabledPhoneValidationCLicked() {
        mutablePersonalInfoNavigation.value = PersonalInfoNavigation.SHOW_DISABLED_PHONE_VALIDATION
    }

    enum class PersonalInfoNavigation {
        GO_TO_PHONE_VALIDATION, GO_TO_CHANGE_PASSWORD, SHOW_DISABLED_EMAIL, SHOW_DISABLED_PHONE_VALIDATION
    }
}
