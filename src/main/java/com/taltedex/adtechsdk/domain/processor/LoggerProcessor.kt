package com.taltedex.adtechsdk.domain.processor

import com.taltedex.adtechsdk.domain.model.ApiResult

import com.taltedex.adtechsdk.domain.model.LogLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.taltedex.adtechsdk.domain.repository.LoggingRepository

/**
 * It's a wrapper to apply logging on a single task.
 *
 * @param message log message.
 * @param data log data.
 * @param loggingRepository where logs write on.
 * @param sdkScope scope is used for launching a job.
 * */
public class LoggerProcessor(
    private val message: String,
    private val data: Any,
    private val loggingRepository: LoggingRepository,
    private val sdkScope: CoroutineScope,
    processor: RequestProcessor
) : ProcessorDecorator(processor) {
    override suspend fun <E> process(block: suspend () -> ApiResult<E>): ApiResult<E> {
        // Launched on sdkScope, so logging never delays the task, and the INFO entry may be
        // written after the task finishes.
        sdkScope.launch {
            loggingRepository.log(LogLevel.INFO, message, data, null)
        }
        val result = (delegate as RequestProcessor).process(block)
        // The result is returned unchanged; a failure only adds an ERROR entry with its throwable.
        if (result is ApiResult.Failure) {
            sdkScope.launch {
                loggingRepository.log(LogLevel.ERROR, message, data, result.error.throwable())
            }
        }
        return result
    }
}
