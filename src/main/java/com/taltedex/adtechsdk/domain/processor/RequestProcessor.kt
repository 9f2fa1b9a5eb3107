package com.taltedex.adtechsdk.domain.processor

import com.taltedex.adtechsdk.domain.model.ApiResult

/** Runs one request; decorators add retries or logging around it. */
interface RequestProcessor {
    suspend fun <E> process(block: suspend () -> ApiResult<E>): ApiResult<E>
}

/** Runs the request once, as it is. */
class DirectProcessor : RequestProcessor {
    override suspend fun <E> process(block: suspend () -> ApiResult<E>): ApiResult<E> = block()
}

/** A processor that wraps another one, [delegate]. */
abstract class ProcessorDecorator(val delegate: RequestProcessor) : RequestProcessor
