/*
 * Backs a KYC screen by running each request as a task through launchTaskViewModel and exposing
 * both the outcome and its progress as LiveData. Every public method first posts Loading to a
 * request-state LiveData. It then calls one domain action or repository, posts the result to a
 * data LiveData, and posts Loaded afterwards. The onError block posts Error instead. Request
 * states are shared: fetchUserAddresses and postKycComplianceProfile both drive kycRequestState,
 * and the tax-id suggestion and validation both drive kycTaxIdRequestState. An observer of either
 * state therefore cannot tell from the state alone which call it reports.
 */
package com.renretix.wallet.delivery.kyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import com.renretix.wallet.domain.actions.GetKycCompliance
import com.renretix.wallet.domain.actions.GetKycForm
import com.renretix.wallet.domain.actions.GetKycOccupations
import com.renretix.wallet.domain.actions.GetKycTaxIdSuggestion
import com.renretix.wallet.domain.actions.GetKycTaxIdValidation
import com.renretix.wallet.domain.actions.PostKycComplianceProfile
import com.renretix.wallet.domain.entities.KycComplianceProfile
import com.renretix.wallet.domain.entities.KycComplianceResp
import com.renretix.wallet.domain.entities.KycForm
import com.renretix.wallet.domain.entities.KycTaxIdSuggestion
import com.renretix.wallet.domain.entities.Occupation
import com.renretix.wallet.infrastructure.services.RequestState

internal class KycViewModel(
    private val getKycForm: GetKycForm,
    private val getKycCompliance: GetKycCompliance,
    private val getKycOccupations: GetKycOccupations,
    private val getKycTaxIdSuggestion: GetKycTaxIdSuggestion,
    private val getKycTaxIdValidation: GetKycTaxIdValidation,
    private val postKycComplianceProfileReq: PostKycComplianceProfile
) : ViewModel(), PeyaKoinComponent {
    /**
     * Resolved from Koin on first access instead of through the constructor, and NONE means that
     * first access is not synchronized; here it first happens inside the task of
     * fetchUserAddresses.
     */
    private val userAddressRepository: UserAddressRepository by
    lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<UserAddressRepository>()
    }

    private val locationRepository: LocationDataRepository by
    lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<LocationDataRepository>()
    }

    /**
     * Written by both fetchUserAddresses and postKycComplianceProfile, so Loaded means only that
     * the most recent of their steps finished.
     */
    private val _kycRequestState = MutableLiveData<RequestState>()
    val kycRequestState: LiveData<RequestState> = _kycRequestState

    private val _kycFormRequestState = MutableLiveData<RequestState>()
    val kycFormRequestState: LiveData<RequestState> = _kycFormRequestState

    private val _kycComplianceRequestState = MutableLiveData<RequestState>()
    val kycComplianceRequestState: LiveData<RequestState> = _kycComplianceRequestState

    private val _kycOccupationsRequestState = MutableLiveData<RequestState>()
    val kycOccupationsRequestState: LiveData<RequestState> = _kycOccupationsRequestState

    /**
     * Written by both fetchKycTaxIdSuggestion and validateTaxId; if both run at once, their
     * Loading, Loaded and Error values interleave on this one LiveData.
     */
    private val _kycTaxIdRequestState = MutableLiveData<RequestState>()
    val kycTaxIdRequestState: LiveData<RequestState> = _kycTaxIdRequestState

    private val _kycForm = MutableLiveData<KycForm>()
    val kycForm: LiveData<KycForm> = _kycForm

    private val _kycComplianceResp = MutableLiveData<KycComplianceResp>()
    val kycComplianceResp: LiveData<KycComplianceResp> = _kycComplianceResp

    private val _kycOccupations = MutableLiveData<List<Occupation>>()
    val kycOccupations: LiveData<List<Occupation>> = _kycOccupations

    private val _kycTaxIdSuggestion = MutableLiveData<KycTaxIdSuggestion>()
    val kycTaxIdSuggestion: LiveData<KycTaxIdSuggestion> = _kycTaxIdSuggestion

    private val _kycTaxIdValidation = MutableLiveData<Boolean>()
    val kycTaxIdValidation: LiveData<Boolean> = _kycTaxIdValidation

    private val _kycAddresses = MutableLiveData<List<Address>>()
    val kycAddresses: LiveData<List<Address>> = _kycAddresses

    fun fetchKycCompliance() {
        _kycComplianceRequestState.postValue(RequestState.Loading)
        // This method and fetchKycForm pass MAIN explicitly, while the other methods rely on the
        // dispatcher that launchTaskViewModel uses by default.
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN, onError = {
            _kycComplianceRequestState.postValue(RequestState.Error)
        }) {
            _kycComplianceResp.postValue(
                    getKycCompliance()
            )
            // If getKycCompliance throws, this line is skipped and no response is posted, so
            // kycComplianceResp keeps whatever value it held before.
            _kycComplianceRequestState.postValue(RequestState.Loaded)
        }
    }

    fun fetchKycForm() {
        _kycFormRequestState.postValue(RequestState.Loading)
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN, onError = {
            _kycFormRequestState.postValue(RequestState.Error)
        }) {
            _kycForm.postValue(
                    getKycForm()
            )
            _kycFormRequestState.postValue(RequestState.Loaded)
        }
    }

    fun fetchKycOccupations() {
        _kycOccupationsRequestState.postValue(RequestState.Loading)
        // The occupation list is posted as returned, with no filtering or sorting, and an empty
        // list still leads to Loaded.
        launchTaskViewModel(onError = {
            _kycOccupationsRequestState.postValue(RequestState.Error)
        }) {
            _kycOccupations.postValue(
                    getKycOccupations()
            )
            _kycOccupationsRequestState.postValue(RequestState.Loaded)
        }
    }

    /**
     * The result lands in kycTaxIdSuggestion, but the state goes to the LiveData that
     * validateTaxId also uses.
     */
    fun fetchKycTaxIdSuggestion(idNumber: String, gender: String) {
        _kycTaxIdRequestState.postValue(RequestState.Loading)
        launchTaskViewModel(onError = {
            _kycTaxIdRequestState.postValue(RequestState.Error)
        }) {
            _kycTaxIdSuggestion.postValue(
                    getKycTaxIdSuggestion(idNumber, gender)
            )
            _kycTaxIdRequestState.postValue(RequestState.Loaded)
        }
    }

    fun fetchUserAddresses() {
        _kycRequestState.postValue(RequestState.Loading)
        launchTaskViewModel(onError = {
            _kycRequestState.postValue(RequestState.Error)
        }) {
            // Addresses are looked up for the country id from the location repository, and the
            // call is wrapped in Result rather than thrown.
            val resultInformation = userAddressRepository.getUserAddresses(locationRepository.getCountryId())
            // Any Result other than Success posts Error without touching kycAddresses, so an
            // earlier address list stays visible to observers.
            if (resultInformation is Result.Success) {
                _kycAddresses.postValue(resultInformation.value)
                _kycRequestState.postValue(RequestState.Loaded)
            } else {
                _kycRequestState.postValue(RequestState.Error)
            }
        }
    }

    fun postKycComplianceProfile(complianceProfile: KycComplianceProfile) {
        _kycRequestState.postValue(RequestState.Loading)
        launchTaskViewModel(onError = {
            _kycRequestState.postValue(RequestState.Error)
        }) {
            // The value returned by the request is not kept; observers learn the outcome only
            // through kycRequestState.
            postKycComplianceProfileReq(complianceProfile)
            _kycRequestState.postValue(RequestState.Loaded)
        }
    }

    fun validateTaxId(taxId: String, gender: String) {
        _kycTaxIdRequestState.postValue(RequestState.Loading)
        launchTaskViewModel(onError = {
            _kycTaxIdRequestState.postValue(RequestState.Error)
        }) {
            // Only the valid flag of the validation response is exposed, so any other data in that
            // response is dropped here.
            _kycTaxIdValidation.postValue(
                    getKycTaxIdValidation(taxId, gender).valid
            )
            // Loaded comes after the flag is posted, so Loaded with a false flag means the check
            // ran and rejected the id, while Error means the check itself failed.
            _kycTaxIdRequestState.postValue(RequestState.Loaded)
        }
    }
}
