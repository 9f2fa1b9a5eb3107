package com.renretix.useraccount.compliance.ui.record

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.models.compliance.ComplianceExitPoint
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import com.renretix.useraccount.common.resources.ResourceWrapper
import com.renretix.useraccount.compliance.tracking.ComplianceTracking
import com.renretix.useraccount.compliance.ui.record.model.RecordAgreementState
import com.renretix.useraccount.compliance.usescases.RecordAgreement
import com.renretix.useraccount.repositories.RecordAgreementResult
import com.renretix.useraccount.v2.domain.service.CountryProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The record-agreement view model, as the account module builds it: records the user's acceptance
 * of the current country's agreement and reports the outcome as a [RecordAgreementState].
 */
internal class RecordAgreementViewModel(
    private val recordAgreement: RecordAgreement,
    private val countryProvider: CountryProvider,
    private val complianceTracking: ComplianceTracking,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceWrapper: ResourceWrapper
) : ViewModel() {

    private val mutableState = MutableLiveData<RecordAgreementState>()
    val state: LiveData<RecordAgreementState> get() = mutableState

    fun recordAgreement() {
        complianceTracking.clickedAccept()
        mutableState.value = RecordAgreementState.ShowProgress
        viewModelScope.launch {
            val result = try {
                withContext(dispatcherProvider.io()) {
                    recordAgreement.invoke(countryProvider.getCountryId().id)
                }
            } catch (error: Exception) {
                onFailed(error.message.orEmpty())
                return@launch
            }
            when (result) {
                is RecordAgreementResult.Success -> mutableState.value = RecordAgreementState.Agreed
                is RecordAgreementResult.Failed -> onFailed(result.error.errorCode.toString())
            }
        }
    }

    private fun onFailed(errorMessage: String) {
        complianceTracking.failed(ComplianceExitPoint.AGREEMENT_STEP.name, errorMessage)
        mutableState.value = RecordAgreementState.ShowError(resourceWrapper.recordAgreementErrorMessage)
    }
}
