/*
 * Decides where the phone-validation confirmation screen sends the user and reports each step to
 * tracking. getNetworkValidationStatus fetches the remote validation state through the use cases.
 * A phone that still needs validation goes on to a feature-flag check, a Success that needs none
 * finishes the flow as validated, and an Error finishes it with an error. The session-based status
 * (EDIT, VALIDATE or ADD) picks the phone action target and is passed to every modal tracking
 * call. Outcomes reach the view as NavigationEvent codes set on the navigation LiveData, some
 * carrying a ContractResultError payload.
 */
package com.renretix.phone_validation.view.validationConfirmation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.models.Session
import com.renretix.phone_validation.domain.entities.flags.PhoneValidationFeatureFlag
import com.renretix.phone_validation.flows.contracts.models.ContractResultError
import com.renretix.phone_validation.view.validationConfirmation.domain.models.ValidationConfirmationNavigation
import com.renretix.phone_validation.view.validationConfirmation.domain.models.ValidationStatus
import com.renretix.phone_validation.view.validationConfirmation.domain.useCases.ValidationConfirmationUseCases
import dispatchers.CoroutineDispatcherProvider
import events.NavigationEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import resources.ResourceWrapper
import results.CountriesResult
import validation.PhoneValidationResult
import validationtracking.ValidationTracking

internal class ValidationConfirmationViewModel(
    private val session: Session,
    private val useCases: ValidationConfirmationUseCases,
    private val fwfExecutor: FwfExecutor,
    private val tracking: ValidationTracking,
    private val resourceWrapper: ResourceWrapper,
    private val dispatcher: CoroutineDispatcherProvider,
) : ViewModel() {

    /**
     * Single output channel for screen transitions; postValue is used from background coroutines,
     * so rapid successive posts may be coalesced and only the latest delivered.
     */
    val navigation = MutableLiveData<NavigationEvent<*>>()

    private val _showEditPhoneModal: MutableSharedFlow<Unit> = MutableSharedFlow()
    /**
     * The first read of this property starts a coroutine that emits once, so the modal is
     * requested only on first access; MutableSharedFlow has no replay, so the coroutine waits until
     * a collector subscribes before emitting.
     */
    val showEditPhoneModal: SharedFlow<Unit> by lazy {
        viewModelScope.launch {
            _showEditPhoneModal.subscriptionCount.first { it > 0 }
            _showEditPhoneModal.emit(Unit)
        }
        _showEditPhoneModal
    }

    fun navigateToPhoneAction() {
        // Only an already verified session routes to the edit dialog; VALIDATE and ADD both open
        // the validate-phone destination.
        if (getValidationStatus() == ValidationStatus.EDIT) {
            navigation.postValue(NavigationEvent(ValidationConfirmationNavigation.NAVIGATION_EDIT_DIALOG.code, null))
        } else {
            navigation.postValue(NavigationEvent(ValidationConfirmationNavigation.NAVIGATION_VALIDATE_PHONE.code, null))
        }
    }

    /**
     * origin is passed only to tracking; the branch taken depends solely on the use-case result.
     */
    fun getNetworkValidationStatus(origin: String) {
        viewModelScope.launch(dispatcher.provide()) {
            tracking.validationInit(origin)
            // A Success whose PhoneValidationResult still needs validation continues to the
            // feature-flag check; any other Success ends the flow as validated. A result that is
            // neither Success nor Error posts nothing.
            val result = useCases.execute()
            if (result is CountriesResult.Success<*>) {
                if (validatedPhone(result.element as PhoneValidationResult)) {
                    isPhoneValidationEnable()
                } else {
                    navigateFinishFlowValidated()
                }
            }
            if (result is CountriesResult.Error) {
                navigateFinishFlowWithError()
            }
        }
    }

    /**
     * Verification is checked before a stored mobile number. Example: verified false and mobile
     * "12345" gives VALIDATE; verified null and mobile null or empty gives ADD.
     */
    fun getValidationStatus(): ValidationStatus {
        return if (isVerified()) {
            ValidationStatus.EDIT
        } else if (hasPreviousMobile()) {
            ValidationStatus.VALIDATE
        } else {
            ValidationStatus.ADD
        }
    }

    fun navigateToValidatePhoneCancelableFlow() {
        navigation.postValue(
            NavigationEvent(ValidationConfirmationNavigation.NAVIGATION_VALIDATE_PHONE_CANCELABLE_FLOW.code, null)
        )
    }

    /**
     * Reads the IS_PHONE_VALIDATION flag asynchronously and sets navigation directly in the
     * callback instead of posting. When the flag is on, it enables validation; when off, it sends
     * a disable event with an UNABLE_TO_VALIDATE error and the generic message.
     */
    fun isPhoneValidationEnable() {
        viewModelScope.launch(dispatcher.provide()) {
            fwfExecutor.getFeatureFlag({ featureFlag ->
                navigation.value = if (featureFlag.isEnabled()) {
                    NavigationEvent(ValidationConfirmationNavigation.NAVIGATION_PHONE_VALIDATION_ENABLE.code, null)
                } else {
                    NavigationEvent(ValidationConfirmationNavigation.NAVIGATION_PHONE_VALIDATION_DISABLE.code,
                        ContractResultError(
                            errorTitle = "UNABLE_TO_VALIDATE",
                            errorMessage = resourceWrapper.getGenericErrorMessage()
                        )
                    )
                }
            }, PhoneValidationFeatureFlag.IS_PHONE_VALIDATION.getValue())
        }
    }

    /**
     * These three tracking hooks recompute the status from the session on each call, so they
     * report the state at the moment of the user action.
     */
    fun trackModalContinue(origin: String) {
        tracking.modalContinue(getValidationStatus(), origin)
    }

    fun trackModalNo(origin: String) {
        tracking.modalNo(getValidationStatus(), origin)
    }

    fun trackModalLoaded(origin: String) {
        tracking.modalLoaded(getValidationStatus(), origin)
    }

    // True when the phone still has to go through validation
    private fun validatedPhone(validated: PhoneValidationResult) =
        if (validated.useAlternativeValidation) {
            !validated.isAlternativeValidated && validated.canValidate
        } else {
            !validated.isPhoneValidated && validated.canValidate
        }

    /**
     * Comparing to true treats a null verification flag as not verified.
     */
    private fun isVerified() = session.isPhoneVerified() == true
    /**
     * A null or an empty mobile both count as no previous mobile.
     */
    private fun hasPreviousMobile() = session.getUserMobile()?.isNotEmpty() == true

    private fun navigateFinishFlowValidated() {
        navigation.postValue(
            NavigationEvent(ValidationConfirmationNavigation.NAVIGATION_FINISH_FLOW_VALIDATED.code, null)
        )
    }

    /**
     * The error title is the companion constant, distinct from the UNABLE_TO_VALIDATE title used
     * when the flag is off; the message is the same generic text.
     */
    private fun navigateFinishFlowWithError() {
        navigation.postValue(
            NavigationEvent(ValidationConfirmationNavigation.NAVIGATION_FINISH_FLOW_WITH_ERROR.code,
                ContractResultError(
                    errorTitle = PHONE_VALIDATION_UNREACHABLE,
                    errorMessage = resourceWrapper.getGenericErrorMessage()
                )
            )
        )
    }

    companion object {
        const val PHONE_VALIDATION_UNREACHABLE = "PHONE_VALIDATION_UNREACHABLE"
    }
}
