/*
 * Works out a logged-in user's compliance state for the selected country and reports it to a
 * ComplianceStateFlow. retrieveComplianceState stores that flow, records a COMPLIANCE
 * UserAccountFlow, then runs ReviewAgreement inside launchTask. If the user agreed, it reports
 * AGREED. If they did not, it opens ComplianceActivity and reports nothing. A failed review, a
 * thrown exception, a missing user hash or a missing country code each report ERROR at
 * COMPLIANCE_CHECK_STEP. All reports pass through onComplianceStateRetrieved to whichever flow was
 * stored last.
 */
package com.renretix.useraccount.repositories

import android.app.Activity
import com.renretix.commons.flows.useraccount.ComplianceStateFlow
import com.renretix.commons.flows.useraccount.ComplianceStateRepository
import com.renretix.commons.properties.SessionProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.commons.util.functions.launchTask
import com.renretix.models.compliance.ComplianceError
import com.renretix.models.compliance.ComplianceExitPoint
import com.renretix.models.compliance.ComplianceState
import com.renretix.models.compliance.ComplianceStateType
import com.renretix.models.extensions.isNull
import com.renretix.useraccount.common.UserAccountFlow
import com.renretix.useraccount.common.UserAccountFlowType
import com.renretix.useraccount.compliance.tracking.ComplianceTracking
import com.renretix.useraccount.compliance.ui.common.ComplianceActivity
import com.renretix.useraccount.compliance.usescases.ReviewAgreement
import com.renretix.useraccount.extensions.repository.SingleValueRepository
import com.renretix.useraccount.v2.domain.service.CountryProvider

internal class ComplianceStateRepositoryImpl(
    private val userProperties: UserProperties,
    private val sessionProperties: SessionProperties,
    private val reviewAgreement: ReviewAgreement,
    private val countryProvider: CountryProvider,
    private val complianceTracking: ComplianceTracking,
    private val flowRepository: SingleValueRepository<UserAccountFlow>
) : ComplianceStateRepository {

    /**
     * This field holds the listener for results. It stays null until the first
     * retrieveComplianceState call. Each new call replaces it, so a task still running from an
     * earlier call reports to the newer flow.
     */
    private var complianceStateFlow: ComplianceStateFlow? = null

    override fun retrieveComplianceState(
        source: Activity,
        origin: String,
        complianceStateFlow: ComplianceStateFlow
    ) {
        this.complianceStateFlow = complianceStateFlow
        // Both checks must pass before any request starts; otherwise the flow gets an ERROR state
        // whose error is null.
        if (userIsLogged() && countryIsSelected()) {
            // The origin is stored with the COMPLIANCE type before the agreement check starts.
            flowRepository.put(UserAccountFlow(origin, UserAccountFlowType.COMPLIANCE))
            // An exception thrown inside the block reports the same error-free ERROR state as a
            // failed precondition.
            launchTask(
                exceptionHandler = {
                    onComplianceStateRetrieved(complianceStateError)
                },
                block = {
                    when (val result = reviewAgreement.invoke(countryProvider.getCountryId().id)) {
                        is ReviewAgreementResult.Success -> onReviewAgreementResultSuccess(
                            source,
                            origin,
                            result.didAgree
                        )
                        is ReviewAgreementResult.Failed -> onReviewAgreementResultFailed(result.error)
                    }
                }
            )
        } else {
            onComplianceStateRetrieved(complianceStateError)
        }
    }

    /**
     * This forwards to the stored flow. If no flow has been stored yet, the state is silently
     * dropped.
     */
    override fun onComplianceStateRetrieved(complianceState: ComplianceState) {
        complianceStateFlow?.onComplianceStateRetrieved(complianceState)
    }

    private fun userIsLogged() = userProperties.hasUserHash()

    /**
     * The country counts as selected whenever the session's country code is non-null.
     */
    private fun countryIsSelected() = !sessionProperties.getCountryCode().isNull()

    private fun onReviewAgreementResultFailed(error: ComplianceError) {
        // The step is tracked as the failure's context and the error's code as its message.
        complianceTracking.failed(
            context = ComplianceExitPoint.COMPLIANCE_CHECK_STEP.name,
            errorMessage = error.errorCode.toString()
        )
        // Unlike complianceStateError, this ERROR state carries the service's ComplianceError.
        onComplianceStateRetrieved(
            complianceState = ComplianceState(
                complianceExitPoint = ComplianceExitPoint.COMPLIANCE_CHECK_STEP,
                complianceStateType = ComplianceStateType.ERROR,
                error = error
            )
        )
    }

    private fun onReviewAgreementResultSuccess(
        source: Activity,
        origin: String,
        didAgree: Boolean
    ) {
        if (didAgree) {
            onComplianceStateRetrieved(
                ComplianceState(
                    complianceExitPoint = ComplianceExitPoint.COMPLIANCE_CHECK_STEP,
                    complianceStateType = ComplianceStateType.AGREED,
                    error = null
                )
            )
        } else {
            // No state is reported at this point, so the flow hears nothing from this call; the
            // origin is passed on to the compliance screen.
            source.startActivity(ComplianceActivity.newIntent(source, origin))
        }
    }

    /**
     * This getter builds a new ERROR state on every access. Its null error separates precondition
     * and exception failures from review failures, which carry a ComplianceError.
     */
    private val complianceStateError
        get() = ComplianceState(
            complianceExitPoint = ComplianceExitPoint.COMPLIANCE_CHECK_STEP,
            complianceStateType = ComplianceStateType.ERROR,
            error = null
        )
}
