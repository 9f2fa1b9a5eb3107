package com.renretix.logger.businesslogic.report.entities

import com.renretix.logger.businesslogic.util.TraceOwnerEnum

/**
 * One handled error with where it happened: the project (module), the owning team, the event and
 * the context (use case or class) it broke in, and how badly.
 */
class ErrorReport(
    val project: String,
    val owner: TraceOwnerEnum,
    val exception: Throwable?,
    val event: String,
    val context: String,
    val errorType: ErrorType,
    val screen: String? = null,
) {

    /**
     * What the report handler sends with the exception.
     */
    val extraData: Map<String, Any>
        get() = buildMap {
            put(PROJECT, project)
            put(EVENT, event)
            put(CONTEXT, context)
            put(ERROR_TYPE, errorType.name)
            screen?.let { put(SCREEN, it) }
        }

    class ErrorReportBuilder {
        private var screen: String? = null

        fun screen(name: String?) = apply { screen = name }

        fun build(
            project: String,
            owner: TraceOwnerEnum,
            exception: Throwable?,
            event: String,
            context: String,
            errorType: ErrorType,
        ) = ErrorReport(project, owner, exception, event, context, errorType, screen)
    }

    private companion object {
        const val PROJECT = "project"
        const val EVENT = "event"
        const val CONTEXT = "context"
        const val ERROR_TYPE = "error_type"
        const val SCREEN = "screen"
    }
}
