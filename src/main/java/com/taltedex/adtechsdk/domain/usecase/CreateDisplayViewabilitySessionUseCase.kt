package com.taltedex.adtechsdk.domain.usecase

import services.ViewabilityLogger
import services.ViewabilitySessionFactory
import viewability.CreativeTask
import viewability.DisplayCreative
import viewability.DisplayViewabilitySession

/**
 * A use case that handles the creation of a viewability session for a display creative.
 *
 * It uses a [ViewabilitySessionFactory] to generate the necessary [CreativeTask] for the
 * display creative and a [ViewabilityLogger] to handle any errors that may occur.
 *
 * @param sessionFactory The factory responsible for creating the viewability session and task.
 * @param logger The logger used to report any errors during the task creation process.
 */
internal class CreateDisplayViewabilitySessionUseCase(
    private val sessionFactory: ViewabilitySessionFactory,
    private val logger: ViewabilityLogger,
) {
    /**
     * Creates a viewability session for the given display creative.
     *
     * This method generates a [CreativeTask] that produces a
     * [DisplayViewabilitySession]. It also sets an error listener on the task
     * to log any failures using the provided [logger].
     *
     * @param creative The [DisplayCreative] object containing the viewability parameters.
     * @return A [CreativeTask] that produces the session.
     */
    fun createSession(creative: DisplayCreative): CreativeTask<DisplayViewabilitySession> {
        // The error listener is attached before the task is returned, so a failure reported by the
        // task is logged. Errors are only logged here, never rethrown to the caller; each is
        // recorded under a fixed message together with the error itself.
        return sessionFactory.create(creative).apply {
            setErrorListener { error ->
                logger.log(
                    "Create Display Viewability Session Error", error
                )
            }
        }
    }
}
