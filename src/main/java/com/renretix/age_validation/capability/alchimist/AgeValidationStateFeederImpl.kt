package com.renretix.age_validation.capability.alchimist

import agevalidation.AgeValidationState
import agevalidation.AgeValidationStateProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 *  Feeder implementation that disptach age validation changes in the Alchimist's engine.
 *
 *  @property ageValidationStateProvider Responsible for providing the age validation state.
 *  @property ageValidationStateDispatcher Responsible for dispatch age validation changes to Alchimist's engine.
 */
internal class AgeValidationStateFeederImpl(
    private val ageValidationStateProvider: AgeValidationStateProvider,
    private val ageValidationStateDispatcher: AgeValidationStateDispatcher,
) : AgeValidationStateFeeder {

    override suspend fun init(): Job {
        // The collection is launched in the caller's context, so init returns at once with a Job
        // that runs until the provider flow completes, fails or is cancelled.
        return CoroutineScope(currentCoroutineContext()).run {
            // Every state other than Adult maps to false, and each emission is dispatched, repeats
            // included.
            ageValidationStateProvider.getAgeValidationState()
                .map { it == AgeValidationState.Adult }
                .onEach { ageValidationStateDispatcher.dispatch(it) }
                .launchIn(this)
        }
    }
}
