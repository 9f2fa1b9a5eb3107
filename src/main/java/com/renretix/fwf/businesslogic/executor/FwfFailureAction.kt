/*
 * Failure handler for the multitask run. It builds a general error report that carries the feature
 * map and the throwable, and sends it through the executor's reporter. It then runs the builder's
 * finish callback, so that callback runs on failure as well as on success.
 */
package com.renretix.fwf.businesslogic.executor

import com.renretix.fwf.businesslogic.config.FwfProjectToken
import com.renretix.fwf.businesslogic.managers.FwfTaskBuilder
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import features.FeatureConfig
import com.renretix.logger.businesslogic.report.entities.ErrorReport

internal class FwfFailureAction(
    private val featuresMap: Map<FwfProjectToken, FeatureConfig>,
    private val executor: FwfExecutorImpl,
    private val builder: FwfTaskBuilder
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) {
        ErrorReport.Builder().apply {
            addData(featuresMap, "featuresMap")
            addData("Fail in call", "error")
        }.build(
            featureKey = "fwf",
            traceOwner = TraceOwnerEnum.APPS_CORE,
            throwable = throwable,
            tag = "FwfExecutorImpl",
            methodName = "multitask",
            errorType = ErrorType.GENERAL
        ).run {
            executor.getReporter().reportError(this)
        }
        // This runs only after reportError returns; if reporting throws, the finish callback is
        // skipped.
        builder.getOnFinished().invoke()
    }
}
