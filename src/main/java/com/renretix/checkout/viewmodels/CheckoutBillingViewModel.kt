/*
 * Drives checkout's dynamic billing form through a chain of LiveData signals. getConfiguration
 * fetches the form layout and publishes it through configuration. checkMandatoryFields then asks
 * the view to check required fields, and checkMandatoryFieldsDone either stops on a reported error
 * or raises callServiceToCheckFields, which the view answers with callCheckFieldsService. An empty
 * error list from the server saves the values to the checkout state, and sends an updated user
 * first if the company fields changed, before fieldsValidationPassed turns true. Each *Done method
 * resets its signal so the view can treat it as a one-shot event.
 */
package com.renretix.checkout.viewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.checkout.services.dtos.BillingFieldValidation
import com.renretix.checkout.services.dtos.DynamicComponent
import com.renretix.checkout.services.repositories.CheckoutDynamicRepository
import com.renretix.checkout.services.repositories.PutUserForCountry
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.profile.User
import com.renretix.tracking.TrackingManager

class CheckoutBillingViewModel(
    private val checkoutDynamicRepository: CheckoutDynamicRepository,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val putUserForCountry: PutUserForCountry,
    private val locationDataRepository: LocationDataRepository,
) : BaseViewModel() {

    // region Private Variables
    private val _configuration = MutableLiveData<DynamicComponent>()
    private val _fieldsCheckedStatus = MutableLiveData<Boolean>()
    private val _checkMandatoryFields = MutableLiveData<Boolean>()
    private val _callServiceToCheckFields = MutableLiveData<Boolean>()
    /**
     * Three states: true once validation passed and any user update returned, false when the
     * server sent field errors, null after a failed call or after billingValidationPassedDone.
     */
    private val _fieldsValidationPassed = MutableLiveData<Boolean>()
    /**
     * Filled by addMandatoryFieldToList; duplicates are kept and nothing here clears the list.
     */
    private val mandatoryFieldsTagList: MutableList<String> = mutableListOf()
    /**
     * Replaced on each callCheckFieldsService call and read back after a passing response for the
     * checkout state and company fields.
     */
    private var editTextFieldsNameValueMap: MutableMap<String, String> = mutableMapOf()
    /**
     * Stored by checkMandatoryFields and read by callCheckFieldsService, so without it the check
     * ends in a failure.
     */
    private var urlToValidateFields: String? = null
    /**
     * Raised by haveMandatoryErrorToShow while the view checks fields, then consumed and cleared
     * by checkMandatoryFieldsDone.
     */
    private var mandatoryErrorToShow: Boolean = false
    // endregion

    // region Public Variables
    var errorLisFromService = listOf<BillingFieldValidation>()
        /**
         * Keeps the last non-empty error list from the server; a later passing check does not
         * clear it.
         */
        private set
    companion object {
        /**
         * Positions in the list passed to track: the first entry is the name, the second the id.
         */
        private const val BILLING_INFO_NAME_DESCRIPTION = 0
        private const val BILLING_INFO_ID_DESCRIPTION = 1
        private const val BILLING_INFO_NAME = "billingInfoName"
        private const val BILLING_INFO_ID = "billingInfoId"
    }
    // endregion

    // region LiveData Publics
    val callServiceToCheckFields: LiveData<Boolean>
        get() = _callServiceToCheckFields

    val checkMandatoryFields: LiveData<Boolean>
        get() = _checkMandatoryFields

    val configuration: LiveData<DynamicComponent>
        get() = _configuration

    val fieldsCheckedStatus: LiveData<Boolean>
        get() = _fieldsCheckedStatus

    val fieldsValidationPassed: LiveData<Boolean>
        get() = _fieldsValidationPassed

    val mandatoryFieldListByEditTextName: List<String>
        get() = mandatoryFieldsTagList

    // endregion

    // region Service Callbacks
    internal fun billingFieldsValidationResponse(checkBillingFieldsResponse: List<BillingFieldValidation>?) {
        when {
            // An empty list means every field passed, a non-empty list carries per-field errors,
            // and null counts as a failure.
            checkBillingFieldsResponse != null && checkBillingFieldsResponse.isEmpty() -> {
                checkoutStateRepository.dynamicUserBilling = editTextFieldsNameValueMap
                updateUserSessionWithBillingInfo()
            }

            checkBillingFieldsResponse != null && checkBillingFieldsResponse.isNotEmpty() -> {
                errorLisFromService = checkBillingFieldsResponse
                _fieldsValidationPassed.postValue(false)
            }

            else -> {
                getError(ServiceResult.FAIL(null))
                _fieldsValidationPassed.postValue(null)
                // Returning skips the success state posted below, so the FAIL state from getError
                // stays visible.
                return
            }
        }

        errorVisibility.postValue(ServiceResult.SUCCESS())
        hideLoaderPost()
    }

    internal fun getBillingInfo(dynamicComponent: DynamicComponent?) {
        // A null component is ignored, so the loader stays visible.
        dynamicComponent?.let {
            _configuration.postValue(it)
            hideLoaderPost()
            errorVisibility.postValue(ServiceResult.SUCCESS())
        }
    }

    internal fun getError(serviceResult: ServiceResult?) {
        serviceResult?.let {
            // Only RESULT.EMPTY maps to the empty state; any other result shows the generic
            // failure, and a null result changes nothing.
            when (it.result) {
                RESULT.EMPTY -> errorVisibility.postValue(ServiceResult.EMPTY())
                else -> errorVisibility.postValue(ServiceResult.FAIL(null))
            }
            hideLoaderPost()
        }
    }
    // endregion

    // region Private Functions
    private fun getUser(companyName: String?, companyNumber: String?): User =
        User(id = session.userId, companyName = companyName, companyNumber = companyNumber)

    private fun hideLoaderPost() {
        loadingVisibility.postValue(View.GONE)
    }

    private fun sendBillingInfo() {
        _callServiceToCheckFields.postValue(true)
    }

    private fun updateUserSessionWithBillingInfo() {
        val companyName = editTextFieldsNameValueMap["companyName"]
        val companyNumber = editTextFieldsNameValueMap["companyNumber"]

        // The user is sent only when a company field differs from the session, e.g. session name
        // "A" against form name "B"; otherwise validation passes at once.
        if (userBillingChanged(companyName, companyNumber)) {
            val user = getUser(companyName, companyNumber)
            launchTask {
                putUserForCountry(user, locationDataRepository.getCountryId().toString())
                // Posted only after putUserForCountry returns inside the task, so the view moves
                // on only after the update.
                _fieldsValidationPassed.postValue(true)
            }
        } else {
            _fieldsValidationPassed.postValue(true)
        }

        // These assignments run right after the task starts, not after it finishes, so the session
        // takes the form values at once.
        session.user?.companyName = companyName
        session.user?.companyNumber = companyNumber
    }

    private fun userBillingChanged(companyName: String?, companyNumber: String?): Boolean =
        session.user?.companyName != companyName || session.user?.companyNumber != companyNumber

    // endregion

    // region Public Functions
    fun addMandatoryFieldToList(fieldTag: String) {
        mandatoryFieldsTagList.add(fieldTag)
    }

    fun billingValidationPassedDone() {
        _fieldsValidationPassed.postValue(null)
    }

    fun callCheckFieldsService(billingFieldsToCheck: MutableMap<String, String>) {
        showLoader()

        // Cleared first so a failed or rejected check leaves no earlier billing values in the
        // checkout state.
        checkoutStateRepository.dynamicUserBilling = mutableMapOf()
        var url = urlToValidateFields
        if (billingFieldsToCheck.isNotEmpty() && url != null) {
            // E.g. "/billing/check" becomes "billing/check"; only one leading slash is removed.
            if (url.startsWith("/")) {
                url = url.substring(1)
            }
            editTextFieldsNameValueMap = billingFieldsToCheck
            checkoutDynamicRepository.checkBillingInfo(
                billingFieldsToCheck,
                url,
                ::billingFieldsValidationResponse,
                ::getError
            )
        } else {
            // An empty field map or a missing stored URL ends here without a request.
            getError(ServiceResult.FAIL(null))
        }
    }

    fun callServiceToCheckFieldsDone() {
        _callServiceToCheckFields.postValue(false)
    }

    fun checkMandatoryFields(validateUrl: String?) {
        urlToValidateFields = validateUrl
        _checkMandatoryFields.postValue(true)
    }

    fun checkMandatoryFieldsDone() {
        _checkMandatoryFields.postValue(false)
        // Billing info is sent only when no mandatory error was reported in this round; the flag
        // is reset either way.
        if (!mandatoryErrorToShow) {
            sendBillingInfo()
        }
        mandatoryErrorToShow = false
    }

    fun haveMandatoryErrorToShow() {
        mandatoryErrorToShow = true
    }

    fun setEnableOrDisableFields(status: Boolean) {
        _fieldsCheckedStatus.postValue(status)
    }

    fun track(
        eventName: String,
        propertyDescriptions: List<String> = emptyList()
    ) {
        // The first description goes under billingInfoName and the second under billingInfoId.
        val argMap: Map<String, Any> = mapOf(
            BILLING_INFO_NAME to propertyDescriptions[BILLING_INFO_NAME_DESCRIPTION],
            BILLING_INFO_ID to propertyDescriptions[BILLING_INFO_ID_DESCRIPTION]
        )
        // The event is built and sent on the IO dispatcher.
        launchTask(dispatcherType = DispatcherType.IO) {
            TrackingManager.createEvent(eventName).addProperties(argMap).send()
        }
    }

    fun getConfiguration(countryId: Long, partnerId: Long) {
        showLoader()
        // Results arrive through getBillingInfo or getError, and each hides the loader only for a
        // non-null value.
        checkoutDynamicRepository.getBillingConfiguration(
            countryId,
            partnerId,
            ::getBillingInfo,
            ::getError
        )
    }
    // endregion
}
