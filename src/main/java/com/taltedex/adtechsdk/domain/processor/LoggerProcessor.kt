package com.taltedex.adtechsdk.domain.processor

import com.taltedex.adtechsdk.domain.model.LogLevel
import common.Outcome
import db.ExecutableTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.LoggingRepository
import repository.BasketDataRepository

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
    processor: BasketDataRepository
) : ExecutableTask(processor) {
    override suspend fun <E> process(block: suspend () -> Outcome<E>): Outcome<E> {
        // Launched on sdkScope, so logging never delays the task, and the INFO entry may be
        // written after the task finishes.
        sdkScope.launch {
            loggingRepository.log(LogLevel.INFO, message, data, null)
        }
        val result = (delegate as BasketDataRepository).process(block)
        // The result is returned unchanged; a failure only adds an ERROR entry with its throwable.
        if (result is Outcome.Failure) {
            sdkScope.launch {
                loggingRepository.log(LogLevel.ERROR, message, data, result.error.throwable())
            }
        }
        return result
    }
}
