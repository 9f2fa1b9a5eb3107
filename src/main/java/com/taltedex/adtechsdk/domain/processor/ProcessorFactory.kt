package com.taltedex.adtechsdk.domain.processor

import com.taltedex.adtechsdk.domain.repository.LoggingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Builds the processor chain of a request: logging around retries around the request itself. */
class ProcessorFactory(
    private val loggingRepository: LoggingRepository,
    private val sdkScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
) {
    fun create(message: String, data: Any, backoffOptions: BackoffOptions = BackoffOptions.NONE): RequestProcessor =
        LoggerProcessor(message, data, loggingRepository, sdkScope, BackoffProcessor(backoffOptions, DirectProcessor()))
}
