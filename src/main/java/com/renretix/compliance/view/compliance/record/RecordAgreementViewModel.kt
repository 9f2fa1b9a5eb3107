/*
 * Drives the record-agreement screen. The view sets an origin, reports link and back taps as click
 * tracking, and calls recordAgreement to submit the acceptance. recordAgreement runs the use case
 * for the current country and sets progress for the length of the call. It reports a failed call
 * as a snack-bar message and a server answer as a Success or Error state. Tracking calls other
 * than trackBackClick are tagged with the stored origin, so setOrigin should come first; until
 * then the tag is "NOT_SET".
 */
package com.renretix.compliance.view.compliance.record

import com.renretix.useraccount.compliance.ui.record.model.RecordAgreementState
import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apiresult.ApiResult
import com.renretix.compliance.view.compliance.useCases.RecordAgreementUseCase
import com.renretix.useraccount.v2.domain.service.CountryProvider
import dispatchers.DispatcherProvider
import events.EventTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import recordresult.AgreementResult
import resource.ResourceWrapper
import com.renretix.useraccount.compliance.tracking.ComplianceTracking
internal class RecordAgreementViewModel(
    private val recordAgreementUseCase: RecordAgreementUseCase,
    private val countryProvider: CountryProvider,
    private val complianceTracking: ComplianceTracking,
    private val resourceWrapper: ResourceWrapper,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    /**
     * There is no replay, so a state emitted while nothing is collecting is lost. The screen must
     * be collecting before recordAgreement finishes.
     */
    private val _state = MutableSharedFlow<RecordAgreementState>()
    val state: SharedFlow<RecordAgreementState> = _state

    /**
     * Starts false. It is true from the start of recordAgreement until the result has been
     * handled.
     */
    private val _progress = MutableStateFlow(false)
    val progress: StateFlow<Boolean> = _progress

    private val _snackBarEvent = MutableSharedFlow<String>()
    val snackBarEvent: SharedFlow<String> = _snackBarEvent

    /**
     * Origin tag for tracking and the error report, replaced by setOrigin.
     */
    private var origin: String = "NOT_SET"

    fun getTitleText(): String = resourceWrapper.string

    /**
     * Uses the origin passed in, not the stored field, so it is tagged correctly even before
     * setOrigin.
     */
    fun trackBackClick(origin: String) {
        complianceTracking.trackClick(origin, ACTION_BACK)
    }

    fun trackTermsAndConditionsPromotionClick() {
        complianceTracking.trackClick(origin, ACTION_TERMS_AND_CONDITIONS_PROMOTION)
    }

    fun trackTermsAndConditionsClick() {
        complianceTracking.trackClick(origin, ACTION_TERMS_AND_CONDITIONS)
    }

    fun trackPrivacyClick() {
        complianceTracking.trackClick(origin, ACTION_PRIVACY)
    }

    fun recordAgreement() {
        viewModelScope.launch(dispatcherProvider.coroutinesDispatcher) {
            _progress.emit(true)
            complianceTracking.trackClick(origin, ACTION_ACCEPT)
            // The feature code sent to the use case comes from the current country.
            val featureCode = countryProvider.country.getCountryConstant()
            // There are two levels of outcome. ApiResult.Failure means the call itself failed and
            // shows the generic error string. ApiResult.Success still carries an AgreementResult,
            // which may itself be a failure.
            when (val result = recordAgreementUseCase(featureCode)) {
                is ApiResult.Success -> handleResult(result.data)
                is ApiResult.Failure -> _snackBarEvent.emit(resourceWrapper.errorString)
            }
            // Reset only after either branch has emitted, so progress also covers the handling of
            // the result.
            _progress.emit(false)
        }
    }

    private suspend fun handleResult(result: AgreementResult) {
        when (result) {
            is AgreementResult.Success -> _state.emit(RecordAgreementState.Success)
            is AgreementResult.Failure -> {
                // A failure with no error type is tracked as FEATURE_NOT_AVAILABLE.
                val errorType = result.error.errorType?.name ?: UNKNOWN_ERROR_TYPE
                complianceTracking.trackServiceError(
                    origin = origin,
                    action = ACTION_STEP_AGREEMENT,
                    errorCode = errorType
                )
                _state.emit(RecordAgreementState.Error(result.error))
            }
        }
    }

    fun setOrigin(origin: String) {
        this.origin = origin
        // Each call sends the terms_and_conditions.loaded event with the new origin, so calling
        // setOrigin again sends the event again.
        EventTracker.createEvent(
            Analytics,
            LOADED_INTERACTION,
            INTERACTION_DATA_FLOW_NAME,
            INTERACTION_DATA_KEY_ORIGIN,
            origin
        ).send(true)
    }

    private companion object {
        private const val LOADED_INTERACTION = "terms_and_conditions.loaded"
        private const val INTERACTION_DATA_FLOW_NAME = "compliance"
        private const val INTERACTION_DATA_KEY_ORIGIN = "origin"

        private const val ACTION_TERMS_AND_CONDITIONS_PROMOTION = "terms_and_conditions_promotion"
        private const val ACTION_PRIVACY = "privacy"
        private const val ACTION_TERMS_AND_CONDITIONS = "terms_and_conditions"
        private const val ACTION_BACK = "back"
        private const val ACTION_ACCEPT = "accept"

        private const val ACTION_STEP_AGREEMENT = "AGREEMENT_STEP"
        private const val UNKNOWN_ERROR_TYPE = "FEATURE_NOT_AVAILABLE"
    }
}
