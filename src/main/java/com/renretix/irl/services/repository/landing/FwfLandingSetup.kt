/*
 * Chooses between forced and standard login using one feature flag. getLoginConfigurationState
 * launches the flag through FwfLauncher. It returns Forced only when the flag is enabled and
 * reports the forced variation. When launching fails, the error is reported and null comes back,
 * which falls through to Standard.
 */
package com.renretix.irl.services.repository.landing

import com.renretix.irl.domain.fwf.launcher.FwfLauncher
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import landingsetup.LandingSetup
import loginconfig.LoginConfigurationState
import featureflags.FeatureContext
import com.renretix.logger.businesslogic.report.ReportHandler
import errorreport.ErrorReport
import kotlin.coroutines.cancellation.CancellationException

class FwfLandingSetup(
    private val fwfLauncher: FwfLauncher,
    private val reportHandlerInterface: ReportHandler,
) : LandingSetup {

    override suspend fun getLoginConfigurationState(): LoginConfigurationState {
        val featureContext = launchFlag(FLAG_FORCE_LOGIN)
        return when {
            // Three cases give Standard: a null context, a disabled flag, or an enabled flag with
            // any other variation.
            featureContext?.isEnabled == true && featureContext.variation() == VARIATION_FORCED_LOGIN -> LoginConfigurationState.Forced
            else -> LoginConfigurationState.Standard
        }
    }

    private suspend fun launchFlag(tag: String): FeatureContext? =
        try {
            fwfLauncher.launch(tag)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the caller's coroutine stops instead of being
            // reported as a runtime error.
            throw e
        } catch (e: Exception) {
            val reportError = ErrorReport.ErrorReportBuilder().build(
                layerKey = "irl",
                trace = TraceOwnerEnum.APPS_CORE,
                exception = e,
                operationName = "getLoginConfigurationState",
                apiCall = "getLoginConfigurationState",
                type = ErrorType.RUNTIME,
            )
            reportHandlerInterface.report(reportError)
            // Returning null instead of throwing lets a flag failure degrade to the standard
            // login.
            null
        }

    companion object {
        private const val FLAG_FORCE_LOGIN = "and-onboarding-forced-login"
        private const val VARIATION_FORCED_LOGIN = "Variation1"
    }
}
