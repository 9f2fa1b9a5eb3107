/*
 * Decides, for a logged-in user with a known country, whether the compliance agreement must be
 * shown, and reports the outcome through a stored callback. retrieveComplianceState sends an
 * initialize tracking event and saves the callback. It then either reports an ERROR state at once
 * or launches a coroutine that runs reviewAgreement. That coroutine calls the agreement use case
 * and switches to the main dispatcher. handleComplianceResult then reports AGREED, opens
 * ComplianceActivity, or tracks and reports the failure. Every report goes through
 * notifyComplianceCompleted, which invokes whatever callback the latest retrieveComplianceState
 * call stored.
 */
package com.renretix.compliance.flows.compliance

import android.content.Context
import android.content.Intent

import com.renretix.compliance.domain.models.compliance.ComplianceExitPoint
import com.renretix.compliance.domain.models.compliance.ComplianceState
import com.renretix.compliance.domain.models.compliance.ComplianceStateType
import com.renretix.compliance.domain.models.errors.ComplianceError
import com.renretix.compliance.domain.models.errors.ComplianceErrorType
import com.renretix.compliance.view.compliance.activity.ComplianceActivity
import com.renretix.compliance.view.compliance.useCases.ReviewAgreementUseCase
import com.renretix.commons.util.functions.CoroutineLauncher

import com.renretix.useraccount.v2.domain.service.CountryProvider
import dispatchers.DispatcherProvider
import result.ComplianceResult
import com.renretix.useraccount.v2.delivery.utils.tracking.Tracker
import com.renretix.useraccount.compliance.tracking.ComplianceTracking
import com.renretix.productlist.businesslogic.tracking.attr.TrackingValues
import usecase.UseCaseResult
import com.renretix.commons.properties.UserProperties
import kotlinx.coroutines.withContext

@Suppress("LongParameterList")
class ComplianceStateRetriever(
    private val userProperties: UserProperties,
    private val reviewAgreementUseCase: ReviewAgreementUseCase,
    private val countryProvider: CountryProvider,
    private val complianceTracking: ComplianceTracking,
    private val dispatcher: DispatcherProvider,
) : ComplianceFlow {

    /**
     * Null until retrieveComplianceState runs, so any earlier notification is dropped; each
     * retrieve call replaces it.
     */
    private var onComplianceCompleted: ((ComplianceState) -> Unit)? = null

    /**
     * Public way to finish the flow; when ComplianceActivity is opened instead, the callback stays
     * pending until this is called.
     */
    override fun notifyComplianceCompleted(state: ComplianceState) {
        onComplianceCompleted?.invoke(state)
    }

    override fun retrieveComplianceState(context: Context, onComplianceCompleted: (ComplianceState) -> Unit) {
        // The initialize event is sent as successful before any check, so it fires even when the
        // flow ends in an error.
        val initializeEvent = Tracker.createEvent(event = "compliance.initialize", screen = "compliance")
        initializeEvent.addProperty(TrackingValues.of("checkout"), "origin")
        initializeEvent.send(isSuccess = true)

        this.onComplianceCompleted = onComplianceCompleted
        // Both conditions must hold, since reviewAgreement reads currentCountry(), which this null
        // check guards; failing either reports ERROR before this method returns.
        if (userProperties.isLoggedIn && countryProvider.currentCountryOrNull() != null) {
            CoroutineLauncher.launch {
                // Origin is fixed to checkout here, so the test-app case in handleComplianceResult
                // never applies on this path.
                reviewAgreement(context, "checkout")
            }
        } else {
            val complianceError = ComplianceError(
                httpCode = -1,
                errorType = ComplianceErrorType.FEATURE_NOT_AVAILABLE,
            )
            notifyComplianceCompleted(
                ComplianceState(
                    complianceExitPoint = ComplianceExitPoint.COMPLIANCE_CHECK_STEP,
                    status = ComplianceStateType.ERROR,
                    complianceError = complianceError,
                ),
            )
        }
    }

    /**
     * Assumes a current country exists; when called directly rather than through
     * retrieveComplianceState, nothing checks that first.
     */
    suspend fun reviewAgreement(context: Context, origin: String) {
        val reviewAgreementResult = reviewAgreementUseCase(countryProvider.currentCountry().id())
        // Both outcomes switch to the main dispatcher, so the callback and startActivity run there
        // rather than in the launched coroutine's context.
        if (reviewAgreementResult is UseCaseResult.Success) {
            withContext(dispatcher.main()) {
                handleComplianceResult(this@ComplianceStateRetriever, context, origin, reviewAgreementResult.data)
            }
        }

        // A use-case failure maps to FEATURE_NOT_AVAILABLE without calling complianceTracking,
        // unlike a Failed ComplianceResult below.
        if (reviewAgreementResult is UseCaseResult.Failure) {
            withContext(dispatcher.main()) {
                val complianceError = ComplianceError(
                    httpCode = -1,
                    errorType = ComplianceErrorType.FEATURE_NOT_AVAILABLE,
                )
                notifyComplianceCompleted(
                    ComplianceState(
                        complianceExitPoint = ComplianceExitPoint.COMPLIANCE_CHECK_STEP,
                        status = ComplianceStateType.ERROR,
                        complianceError = complianceError,
                    ),
                )
            }
        }
    }

    companion object {
        const val COMPLIANCE_TEST_APP_ORIGIN = "compliance_test_app"

        /**
         * Static helper that takes the retriever explicitly so it can reach that instance's
         * private tracking and callback.
         */
        @JvmStatic
        fun handleComplianceResult(
            self: ComplianceStateRetriever,
            context: Context,
            origin: String,
            complianceResult: ComplianceResult,
        ) {
            // Example: Eligible with isAgreed true and origin checkout reports AGREED, while the
            // same result with origin compliance_test_app opens ComplianceActivity. Any other
            // result type does nothing and leaves the callback uncalled.
            when (complianceResult) {
                is ComplianceResult.Eligible -> {
                    // The test app always opens the agreement screen, even when already agreed
                    if (complianceResult.isAgreed && origin != COMPLIANCE_TEST_APP_ORIGIN) {
                        val completionState = ComplianceState(
                            complianceExitPoint = ComplianceExitPoint.COMPLIANCE_CHECK_STEP,
                            status = ComplianceStateType.AGREED,
                        )
                        self.notifyComplianceCompleted(completionState)
                    } else {
                        // The origin travels as an extra, so the opened screen receives the same
                        // value.
                        val intent = Intent(context, ComplianceActivity::class.java).apply {
                            putExtra("origin", origin)
                        }
                        context.startActivity(intent)
                    }
                }
                is ComplianceResult.Failed -> {
                    val error = complianceResult.error
                    // When the error has no type, the tracked name falls back to
                    // FEATURE_NOT_AVAILABLE, but the reported state keeps the original error
                    // object.
                    self.complianceTracking.trackComplianceError(
                        origin,
                        "COMPLIANCE_CHECK_STEP",
                        error.errorType?.name ?: "FEATURE_NOT_AVAILABLE",
                    )
                    self.notifyComplianceCompleted(
                        ComplianceState(
                            complianceExitPoint = ComplianceExitPoint.COMPLIANCE_CHECK_STEP,
                            status = ComplianceStateType.ERROR,
                            complianceError = error,
                        ),
                    )
                }
                else -> Unit
            }
        }
    }
}
