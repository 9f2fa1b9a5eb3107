/*
 * Runs the identity card age check behind the modal. validateData first checks the card length and
 * the birthday string locally, and a bad format is tracked and posted without any network call.
 * Only when both pass does it call the API client with the user id, card and birthday. The
 * response becomes one ValidationActions value posted to onValidation, and the adult and underage
 * outcomes are also stored in the repository and tracked as modal closes.
 */
package com.renretix.detail.businesslogic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.detail.businesslogic.repository.IdentityCardValidationRepository
import com.renretix.detail.businesslogic.tracking.manager.IdentityCardValidationTrackingManager
import com.renretix.detail.businesslogic.utils.DateValidatorUtils
import com.renretix.detail.entities.ui.DNIValidationUiModel
import com.renretix.detail.services.apiclient.IdentityCardValidationApiClient
import com.renretix.detail.services.dto.IdentityCardValidationRequest
import com.renretix.detail.services.dto.result.IdentityCardValidationResult
import com.renretix.models.response.Response
import com.renretix.models.session.interfaces.UserDataRepository
import kotlinx.coroutines.launch

@SuppressWarnings("ReturnCount")
class IdentityCardValidationViewModel(
    private val identityCardValidationApiClient: IdentityCardValidationApiClient,
    private val userDataRepository: UserDataRepository,
    private val identityCardValidationRepository: IdentityCardValidationRepository,
    private val identityCardValidationTrackingManager: IdentityCardValidationTrackingManager
) : ViewModel() {

    /**
     * These are the outcomes the view observes, and only CanContinue and CannotContinue record an
     * age result in the repository.
     */
    sealed class ValidationActions {
        object CanContinue : ValidationActions()
        object CannotContinue : ValidationActions()
        object InvalidDNIFormat : ValidationActions()
        object InvalidDNIAndDate : ValidationActions()
        object InvalidDateFormat : ValidationActions()
        object ServiceError : ValidationActions()
    }

    /**
     * Constant names are matched against result.status as strings, so renaming one sends that
     * status to the ServiceError branch.
     */
    enum class ServiceStatus {
        VALID, CARDID_BIRTHDAY_DONT_MATCH, USER_NOT_OF_AGE
    }

    /**
     * Values are set with postValue from the coroutine, and LiveData keeps only the latest one, so
     * an observer may miss an earlier value if two are posted quickly.
     */
    private val _onValidation = MutableLiveData<ValidationActions>()

    val onValidation: LiveData<ValidationActions>
        get() = _onValidation

    /**
     * The range 7 until 9 accepts lengths 7 and 8. An 8-character card passes and a 9-character
     * one fails. Only the length is checked, not the characters.
     */
    private fun isDNIFormatOk(dni: String): Boolean = dni.length in MIN_DNI_LENGHT until MAX_DNI_LENGHT + 1

    /**
     * Failed and any other Response subtype are handled the same way: a service failure is tracked
     * and ServiceError is posted.
     */
    private fun processServiceResponse(validationResult: Response<IdentityCardValidationResult>) {
        when (validationResult) {
            is Response.Success -> {
                processServiceResult(validationResult.output)
            }
            is Response.Failed -> {
                identityCardValidationTrackingManager.trackAgeValidationFailedService()
                _onValidation.postValue(ValidationActions.ServiceError)
            }
            else -> {
                identityCardValidationTrackingManager.trackAgeValidationFailedService()
                _onValidation.postValue(ValidationActions.ServiceError)
            }
        }
    }

    /**
     * CARDID_BIRTHDAY_DONT_MATCH posts InvalidDNIAndDate without tracking or touching the
     * repository, and any unknown status counts as a service error.
     */
    private fun processServiceResult(result: IdentityCardValidationResult) {
        _onValidation.postValue(
            when (result.status) {
                ServiceStatus.VALID.name -> {
                    identityCardValidationRepository.setIsOfAge(true)
                    identityCardValidationTrackingManager.trackIsOfAgeModalClosed()
                    ValidationActions.CanContinue
                }
                ServiceStatus.USER_NOT_OF_AGE.name -> {
                    identityCardValidationRepository.setIsOfAge(false)
                    identityCardValidationTrackingManager.trackIsNotOfAgeModalClosed()
                    ValidationActions.CannotContinue
                }
                ServiceStatus.CARDID_BIRTHDAY_DONT_MATCH.name -> ValidationActions.InvalidDNIAndDate
                else -> {
                    identityCardValidationTrackingManager.trackAgeValidationFailedService()
                    ValidationActions.ServiceError
                }
            }
        )
    }

    /**
     * Suspends on the API client call, then passes the Response to processServiceResponse.
     */
    private suspend fun validateIdentityCard(identityCardModel: DNIValidationUiModel) {

        identityCardValidationApiClient.validateData(
            IdentityCardValidationRequest(
                userDataRepository.getUserId(),
                identityCardModel.identityCard,
                identityCardModel.birthday
            )
        ).also(::processServiceResponse)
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

    /**
     * The checks run in order, so input with both a bad card and a bad date reports only
     * InvalidDNIFormat. The coroutine belongs to viewModelScope and is cancelled when the
     * ViewModel is cleared.
     */
    fun validateData(model: DNIValidationUiModel) {
        viewModelScope.launch {
            if (!isDNIFormatOk(model.identityCard)) {
                identityCardValidationTrackingManager.trackAgeValidationFailedIdFormat()
                _onValidation.postValue(ValidationActions.InvalidDNIFormat)
            } else if (!DateValidatorUtils.validateString(model.birthday)) {
                identityCardValidationTrackingManager.trackAgeValidationFailedDateFormat()
                _onValidation.postValue(ValidationActions.InvalidDateFormat)
            } else {
                validateIdentityCard(model)
            }
        }
    }

    /**
     * Both bounds are inclusive in isDNIFormatOk.
     */
    companion object {
        const val MAX_DNI_LENGHT = 8
        const val MIN_DNI_LENGHT = 7
    }
}
