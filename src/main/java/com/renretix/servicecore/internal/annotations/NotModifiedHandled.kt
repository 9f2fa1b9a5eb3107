package com.renretix.servicecore.internal.annotations

/** The service handles 304 Not Modified itself, so no response cache is put in front of it. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class NotModifiedHandled
