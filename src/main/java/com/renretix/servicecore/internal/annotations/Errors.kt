package com.renretix.servicecore.internal.annotations

import com.renretix.servicecore.internal.core.errors.SupportedErrors

/** The server error codes a service call handles itself (see ErrorHandler.withKnownErrors). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class Errors(vararg val errors: SupportedErrors)
