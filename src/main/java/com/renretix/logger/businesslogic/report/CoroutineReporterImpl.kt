/*
 * Adapts the coroutine reporter contract to the report handler. Each throwable, null included,
 * goes unchanged to the handler overload that takes neither a tag nor a reference.
 */
package com.renretix.logger.businesslogic.report

import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY
import com.renretix.commons.util.functions.CoroutineReporterInterface
import javax.inject.Inject

@RestrictTo(LIBRARY)
internal class CoroutineReporterImpl @Inject constructor(
    private val reporter: ReportHandlerInterface,
) : CoroutineReporterInterface {

    override fun logThrowable(throwable: Throwable?) {
        reporter.logThrowableHandler(throwable = throwable)
    }
}
