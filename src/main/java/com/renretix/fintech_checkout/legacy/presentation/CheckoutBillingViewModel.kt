/*
 * Loads the dynamic billing form for a checkout, then checks the entered company name and number
 * remotely and saves them. getConfiguration resolves a country id on an IO coroutine and hands it
 * to the repository, whose callbacks post the form or end loading through LiveData. The setters
 * must run before callCheckFieldsServiceOnFenix, because it reads the stored name and number. A
 * validation with no field errors starts putBillingInfo, and a successful save flags a return to
 * the summary. isLoading starts true and is cleared by success or error callbacks.
 */
package com.renretix.fintech_checkout.legacy.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.baseui.viewmodel.BaseViewModel.ServiceResult
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.fintech_checkout.legacy.data.dto.DynamicComponent
import com.renretix.fintech_checkout.legacy.data.repositories.CheckoutDynamicRepositoryImpl
import com.renretix.fintech_checkout.summary.data.model.billing_info.BillingInfoBffData
import com.renretix.fintech_checkout.summary.domain.actions.GetAvailableCountries
import com.renretix.fintech_checkout.summary.domain.actions.PutBillingInfo
import com.renretix.fintech_checkout.summary.presentation.checkout.summary.SummaryReportHandler
import com.renretix.fintech_checkout.legacy.data.dto.FieldError
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.tracking.Tracker
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@SuppressWarnings("TooManyFunctions")
class CheckoutBillingViewModel(
    private val checkoutDynamicRepository: CheckoutDynamicRepositoryImpl,
    private val locationDataRepository: LocationDataRepository,
    private val getAvailableCountries: GetAvailableCountries,
    private val putBillingInfo: PutBillingInfo,
    private val summaryReportHandler: SummaryReportHandler
) : ViewModel() {

    private var billingName: String? = null
    private var billingNumber: String? = null
    private var checkoutId: String? = null
    private var countryCode: String? = null
    private var isFromCheckoutRedesign = false

    private val _configuration = MutableLiveData<DynamicComponent>()
    private var editTextFieldsNameValueMap: Map<String, String> = linkedMapOf()
    private var errorLisFromService: List<FieldError> = arrayListOf()
    private val _invalidInput = MutableLiveData(false)
    private val _isLoading = MutableLiveData(true)
    private val _shouldReturnToSummary = MutableLiveData<Boolean>()
    private val _snackBarError = MutableStateFlow(false)

    val configuration: MutableLiveData<DynamicComponent>
        get() = _configuration

    fun getConfiguration(
        partnerId: Long,
        countryId: Long?,
        checkoutId: String?,
        checkoutSource: String?,
        countryCode: String?
    ) {
        // String?.equals matches case-sensitively and gives false for a null checkoutSource, so
        // only an exact match marks the redesign flow.
        isFromCheckoutRedesign = checkoutSource.equals(CHECKOUT_REDESIGN_KEY, ignoreCase = false)
        this.countryCode = countryCode
        this.checkoutId = checkoutId
        // A null or 0 countryId falls back to the resolved one: countryId 0L with a resolved 32
        // requests country 32. A non-empty checkoutId selects the checkout-scoped configuration.
        val onFinish: (Long) -> Unit = { userCountryId ->
            val countryIdToUse = countryId?.takeIf { it != 0L } ?: userCountryId
            _isLoading.postValue(true)
            if (!checkoutId.isNullOrEmpty()) {
                checkoutDynamicRepository.getBillingCheckoutConfiguration(
                    countryId = countryIdToUse,
                    partnerId = partnerId,
                    checkoutId = checkoutId,
                    onSuccess = ::getBillingInfo,
                    onError = ::getError
                )
            } else {
                checkoutDynamicRepository.getBillingConfiguration(
                    countryId = countryIdToUse,
                    partnerId = partnerId,
                    onSuccess = ::getBillingInfo,
                    onError = ::getError
                )
            }
        }

        // If the lookup throws, the handler still calls onFinish with 0L, so the form loads with
        // the caller's countryId or country 0.
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> onFinish(0L) }) {
            // Country from the code, then from the stored countries, else the default country id
            (
                countryCode?.let {
                    getAvailableCountries.getCountryFromCode(it)?.id
                        ?: locationDataRepository.getAvailableCountries()?.values?.firstOrNull { country ->
                        country.code == it
                    }?.id
                } ?: locationDataRepository.getCountryId()
                ).let { onFinish(it) }
        }
    }

    /**
     * A null component is ignored, so isLoading stays true.
     */
    private fun getBillingInfo(component: DynamicComponent?) {
        component?.let {
            _configuration.postValue(it)
            _isLoading.postValue(false)
        }
    }

    /**
     * Only a non-null error ends loading; it neither marks input invalid nor raises the snackbar.
     */
    fun getError(error: ServiceResult?) {
        error?.let {
            _isLoading.postValue(false)
        }
    }

    /**
     * Filled only by the field-error branch of billingFieldsValidationResponse and never cleared
     * by a later passing check.
     */
    fun getErrorList(): List<FieldError> = errorLisFromService

    val invalidInput: MutableLiveData<Boolean>
        get() = _invalidInput

    val shouldReturnToSummary: MutableLiveData<Boolean>
        get() = _shouldReturnToSummary

    val snackBarError: MutableStateFlow<Boolean>
        get() = _snackBarError

    val isLoading: MutableLiveData<Boolean>
        get() = _isLoading

    /**
     * StateFlow drops a value equal to the current one, so it must go back to false before the
     * next failure can emit true again.
     */
    fun resetSnackBarError() {
        _snackBarError.value = false
    }

    fun setBillingName(billingName: String) {
        this.billingName = billingName
    }

    fun setBillingNumber(billingNumber: String) {
        this.billingNumber = billingNumber
    }

    /**
     * An empty list means the fields passed and are saved. A null list is treated as a failure. A
     * non-empty list is kept for getErrorList.
     */
    private fun billingFieldsValidationResponse(errorLisFromService: List<FieldError>?) {
        when {
            errorLisFromService != null && errorLisFromService.isEmpty() -> {
                // Copied before launching, so setter calls made during the save don't change what
                // is sent.
                val number = billingNumber
                val name = billingName
                viewModelScope.launch(
                    Dispatchers.IO + CoroutineExceptionHandler { _, _ -> _snackBarError.value = true }
                ) {
                    // A null checkoutId sends the literal "N/A".
                    val saved = putBillingInfo.execute(
                        checkoutId = checkoutId ?: "N/A",
                        isRedesign = isFromCheckoutRedesign,
                        billingNumber = number.orEmpty(),
                        billingName = name.orEmpty()
                    )
                    // A false result raises the snackbar and leaves invalidInput and
                    // shouldReturnToSummary as they were.
                    if (saved) {
                        _invalidInput.postValue(false)
                        _shouldReturnToSummary.postValue(true)
                    } else {
                        _snackBarError.value = true
                    }
                }
            }

            // Only a null list reaches here, since the empty case matched above.
            errorLisFromService == null || errorLisFromService.isEmpty() -> {
                getError(ServiceResult.FAIL(null))
                _invalidInput.postValue(true)
                // Returns early because getError has already posted loading false.
                return
            }

            else -> {
                this.errorLisFromService = errorLisFromService
                _invalidInput.postValue(true)
            }
        }
        // In the save branch this clears loading at once, before putBillingInfo finishes.
        _isLoading.postValue(false)
    }

    /**
     * Unset fields are tracked as empty strings, and the event is sent on an IO coroutine without
     * waiting for it.
     */
    fun trackFenixBilling(eventName: String) {
        val map = mapOf(
            Pair(BILLING_INFO_NAME, billingName.orEmpty()),
            Pair(BILLING_INFO_ID, billingNumber.orEmpty())

        )
        CoroutineLauncher.launch(dispatcherType = DispatcherType.IO) {
            Tracker.createEvent(
                name = eventName,
                category = "FintechCheckout"
            ).apply {
                addAttributes(attributes = map)
                send(immediately = true)
            }
        }
    }

    fun callCheckFieldsServiceOnFenix(path: String?) {
        val filledFields = linkedMapOf(
            "companyName" to (billingName.orEmpty()),
            "companyNumber" to (billingNumber.orEmpty())
        )
        _isLoading.postValue(true)

        // An empty path ends loading through getError without calling the service.
        if (path.isNullOrEmpty() || filledFields.isEmpty()) {
            getError(ServiceResult.FAIL(null))
        } else {
            // Drops one leading slash: "/billing/check" becomes "billing/check".
            var newPath: String = path
            if (newPath.startsWith("/")) {
                newPath = newPath.substring(1)
            }
            // Keeps the values that were submitted, so toBillingInfoBffData reports them even if
            // the setters change later.
            editTextFieldsNameValueMap = filledFields
            checkoutDynamicRepository.checkBillingInfo(
                filledFields = editTextFieldsNameValueMap,
                path = newPath,
                onSuccess = ::billingFieldsValidationResponse,
                onError = ::getError
            )
        }
    }

    /**
     * Both fields are null until callCheckFieldsServiceOnFenix has run with a non-empty path.
     */
    fun toBillingInfoBffData(): BillingInfoBffData =
        BillingInfoBffData(
            companyName = editTextFieldsNameValueMap["companyName"],
            companyNumber = editTextFieldsNameValueMap["companyNumber"]
        )

    companion object {
        private const val BILLING_INFO_ERROR_KEY = "billing_info_error"
        private const val PUT_BILLING_INFO_ERROR_KEY = "put_billing_info"
        // Compared against checkoutSource in getConfiguration to set isFromCheckoutRedesign.
        private const val CHECKOUT_REDESIGN_KEY = "checkout-summary-bff"
        private const val BILLING_INFO_NAME = "billingInfoName"
        private const val BILLING_INFO_ID = "billingInfoId"
    }
}
