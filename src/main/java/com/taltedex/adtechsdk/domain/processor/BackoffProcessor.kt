package com.taltedex.adtechsdk.domain.processor

import com.taltedex.adtechsdk.domain.model.ApiResult

import kotlin.math.pow
import kotlinx.coroutines.delay

/**
 * It's a wrapper to apply backoff strategy on a single task.
 * When a task is executed and failed, then it can be executed again based on [BackoffOptions].
 * [BackoffOptions] is able to decide to retry or not to retry the task.
 * */
public class BackoffProcessor(private val options: BackoffOptions, repository: RequestProcessor) :
    ProcessorDecorator(repository) {
    override suspend fun <E> process(block: suspend () -> ApiResult<E>): ApiResult<E> {
        var retryCount = 0
        var lastResult = (delegate as RequestProcessor).process(block)
        // At most maxRetries + 1 attempts in all; with maxRetries of zero or less the block runs
        // once.
        while (lastResult is ApiResult.Failure && retryCount + 1 <= options.maxRetries) {
            // shouldRetry gets the number of the retry about to run, starting at 1.
            if(!options.shouldRetry(
                    lastResult.error,
                    retryCount + 1
                )
            ) {
                break
            }
            // The wait doubles per retry: with baseDelay 500 it is 500, 1000, then 2000 ms.
            delay(
                timeMillis = 2.0.pow(retryCount).toLong() * options.baseDelay
            )
            retryCount++
            lastResult = (delegate as RequestProcessor).process(block)
        }
         return lastResult
    }
}
