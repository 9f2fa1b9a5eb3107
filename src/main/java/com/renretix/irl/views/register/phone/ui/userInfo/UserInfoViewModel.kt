/*
 * Holds the first and last name entered on a phone-registration step and exposes them, with
 * per-field error messages and a continue-button flag, as StateFlows. Each edit clears that
 * field's error and recomputes whether the button is enabled. onContinueClicked validates both
 * names and, only when both pass, navigates to the password step with the email passed in through
 * setEmail.
 */
package com.renretix.irl.views.register.phone.ui.userInfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.irl.domain.useCases.register.phone.ValidateNameUseCase
import com.renretix.irl.views.register.phone.directions.PhoneRegisterDirections
import com.renretix.irl.views.register.phone.tracks.TrackScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import navigation.NavigationManager
import resources.ResourceWrapper
import tracking.Tracker

class UserInfoViewModel(
    private val navigationManager: NavigationManager,
    private val useCase: ValidateNameUseCase,
    private val resourceWrapper: ResourceWrapper,
    private val tracker: Tracker,
) : ViewModel() {

    val title: String
        get() = resourceWrapper.getTitle()

    private val _firstName = MutableStateFlow("")
    val firstName: StateFlow<String> = _firstName

    private val _lastName = MutableStateFlow("")
    val lastName: StateFlow<String> = _lastName

    private val _firstNameError = MutableStateFlow("")
    val firstNameError: StateFlow<String> = _firstNameError

    private val _lastNameError = MutableStateFlow("")
    val lastNameError: StateFlow<String> = _lastNameError

    private val _buttonEnable = MutableStateFlow(false)
    val buttonEnable: StateFlow<Boolean> = _buttonEnable

    /**
     * Stays empty unless setEmail is called before continuing, because it is passed unchanged to
     * the password destination.
     */
    private var email: String = ""

    fun setEmail(email: String) {
        this.email = email
    }

    fun updateFirstName(firstName: String) {
        _firstName.value = firstName
        // Editing a field clears its earlier validation message right away.
        _firstNameError.value = ""
        updateButtonEnable()
    }

    fun updateLastName(lastName: String) {
        _lastName.value = lastName
        _lastNameError.value = ""
        updateButtonEnable()
    }

    fun trackEnterNameView(origin: String) {
        tracker.trackView(
            origin = origin,
            screen = TrackScreenType.ENTER_NAME
        )
    }

    fun trackEnterNameClick(origin: String) {
        tracker.trackClick(
            origin = origin,
            screen = TrackScreenType.ENTER_NAME
        )
    }

    /**
     * Both names are validated before any error is set, so one tap can show messages on both
     * fields at once.
     */
    fun onContinueClicked() {
        val isValidFirstName = useCase.validate(firstName.value)
        val isValidLastName = useCase.validate(lastName.value)

        if (!isValidFirstName) {
            _firstNameError.value = resourceWrapper.getRequiredFieldMessage()
        }

        if (!isValidLastName) {
            _lastNameError.value = resourceWrapper.getRequiredFieldMessage()
        }

        if (isValidFirstName && isValidLastName) {
            // Navigation happens only when both checks pass, using the flow values read inside the
            // launched coroutine.
            viewModelScope.launch(Dispatchers.Main) {
                navigationManager.navigate(
                    PhoneRegisterDirections.password(
                        email,
                        firstName.value,
                        lastName.value,
                    )
                )
            }
        }
    }

    fun updateButtonEnable() {
        // True only when both names contain a non-whitespace character; for example, first "Ana"
        // with last "  " gives false. This check is separate from the use case's validation.
        _buttonEnable.value = lastName.value.isNotBlank() && firstName.value.isNotBlank()
    }
}
