/*
 * Validates an identity card number and birthday for an age check, and reports the outcome to the
 * UI through one LiveData stream of ValidationActions. validateData runs local checks first (ID
 * length, then birthday format). Only when both pass does it build a request with the stored user
 * id and call the API client. The response is mapped to an action, an of-age or not-of-age answer
 * is also saved in the repository, and each failure is sent to the tracking manager. The track*
 * methods only forward modal events to the same tracker.
 */
package com.renretix.groceries_shops_cart.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.groceries_shops_cart.businesslogic.tracking.IdentityCardValidationTrackingManager
import com.renretix.groceries_shops_cart.services.dtos.IdentityCardValidationRequest
import com.renretix.groceries_shops_cart.services.dtos.IdentityCardValidationResult
import com.renretix.groceries_shops_cart.services.repositories.IdentityCardValidationApiClient
import com.renretix.groceries_shops_cart.services.repositories.IdentityCardValidationRepository
import com.renretix.groceries_shops_cart.utils.DateValidatorUtils
import com.renretix.groceries_shops_cart.view.uimodels.DNIValidationUiModel
import com.renretix.models.response.Response
import com.renretix.models.session.interfaces.UserDataRepository
import kotlinx.coroutines.launch

class IdentityCardValidationViewModel(
    private val identityCardValidationApiClient: IdentityCardValidationApiClient,
    private val userDataRepository: UserDataRepository,
    private val identityCardValidationRepository: IdentityCardValidationRepository,
    private val identityCardValidationTrackingManager: IdentityCardValidationTrackingManager
) : ViewModel() {

    /**
     * Written from coroutines with postValue, so if several values are posted before the main
     * thread runs, observers see only the last one.
     */
    private val _onValidation: MutableLiveData<ValidationActions> = MutableLiveData()
    val onValidation: LiveData<ValidationActions>
        get() = _onValidation

    /**
     * InvalidDNIAndDate comes only from the server's mismatch status, never from the local checks.
     */
    sealed class ValidationActions {
        object CanContinue : ValidationActions()
        object ServiceError : ValidationActions()
        object CannotContinue : ValidationActions()
        object InvalidDNIFormat : ValidationActions()
        object InvalidDateFormat : ValidationActions()
        object InvalidDNIAndDate : ValidationActions()
    }

    /**
     * Matched against the server's status string by constant name, so these names must equal the
     * strings the service returns.
     */
    enum class ServiceStatus {
        VALID,
        CARDID_BIRTHDAY_DONT_MATCH,
        USER_NOT_OF_AGE
    }

    private fun isDNIFormatOk(dni: String): Boolean {
        // Accepts lengths from MIN to MAX inclusive: with 7 and 8, "1234567" and "12345678" pass,
        // while 6 or 9 characters fail. Only the length is checked, not which characters are used.
        return dni.length in MIN_DNI_LENGHT until MAX_DNI_LENGHT + 1
    }

    private fun processServiceResponse(response: Response<IdentityCardValidationResult>) {
        when (response) {
            is Response.Success -> processServiceResult(response.output)
            is Response.Failed -> {
                identityCardValidationTrackingManager.trackAgeValidationFailedService()
                _onValidation.postValue(ValidationActions.ServiceError)
            }
            else -> {
                identityCardValidationTrackingManager.trackAgeValidationFailedService()
                _onValidation.postValue(ValidationActions.CanContinue)
            }
        }
    }

    private fun processServiceResult(response: IdentityCardValidationResult) {
        // An unrecognised status posts CanContinue without storing an age or tracking anything.
        _onValidation.postValue(
            when (response.status) {
                ServiceStatus.VALID.name -> {
                    identityCardValidationRepository.setIsOfAge(true)
                    identityCardValidationTrackingManager.trackIsOfAgeModalClosed()
                    ValidationActions.CanContinue
                }
                // A mismatch leaves the stored age result unchanged, unlike the two cases around
                // it.
                ServiceStatus.CARDID_BIRTHDAY_DONT_MATCH.name -> ValidationActions.InvalidDNIAndDate
                ServiceStatus.USER_NOT_OF_AGE.name -> {
                    identityCardValidationRepository.setIsOfAge(false)
                    identityCardValidationTrackingManager.trackIsNotOfAgeModalClosed()
                    ValidationActions.CannotContinue
                }
                else -> ValidationActions.CanContinue
            }
        )
    }

    private suspend fun validateIdentityCard(model: DNIValidationUiModel) {
        val userId = userDataRepository.getUserId()
        val request = IdentityCardValidationRequest(userId, model.identityCard, model.birthday)
        val response = identityCardValidationApiClient.validateData(request)
        processServiceResponse(response)
    }

    fun trackModalClosedLeave() {
        identityCardValidationTrackingManager.trackModalClosedLeave()
    }

    fun trackModalClosedOutside() {
        identityCardValidationTrackingManager.trackModalClosedOutside()
    }

    fun trackModalLoaded() {
        identityCardValidationTrackingManager.trackModalLoaded()
    }

    fun validateData(model: DNIValidationUiModel) {
        viewModelScope.launch {
            // The ID check runs first, so when both fields are bad only InvalidDNIFormat is posted
            // and no date tracking happens.
            if (!isDNIFormatOk(model.identityCard)) {
                identityCardValidationTrackingManager.trackAgeValidationFailedIdFormat()
                _onValidation.postValue(ValidationActions.InvalidDNIFormat)
                return@launch
            }

            if (!DateValidatorUtils.validateString(model.birthday)) {
                identityCardValidationTrackingManager.trackAgeValidationFailedDateFormat()
                _onValidation.postValue(ValidationActions.InvalidDateFormat)
                return@launch
            }
            // Reached only when both local checks pass. The network call suspends inside
            // viewModelScope and is cancelled if the ViewModel is cleared.
            validateIdentityCard(model)
        }
    }

    companion object {
        const val MAX_DNI_LENGHT = 8
        const val MIN_DNI_LENGHT = 7
    }
}
