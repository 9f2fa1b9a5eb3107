package com.renretix.servicecore.internal.annotations

/**
 * Marks a call that is safe to send again: when it fails on the network (an IOException), the
 * annotations interceptor sends it once more before giving up.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Retryable
