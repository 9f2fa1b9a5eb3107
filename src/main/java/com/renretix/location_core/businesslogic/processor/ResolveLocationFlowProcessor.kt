/*
 * Contract for each chain link: resolve the shared result, and keep the link that runs next.
 */
package com.renretix.location_core.businesslogic.processor

interface ResolveLocationFlowProcessor {

    suspend fun resolve(processorResult: ProcessorResult)

    suspend fun setNextProcessor(processor: ResolveLocationFlowProcessor)
}
