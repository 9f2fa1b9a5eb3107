package com.renretix.servicecore.internal.annotations

import java.util.concurrent.TimeUnit

/** Connect, read and write timeout of a service call. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class Timeout(val value: Long, val unit: TimeUnit = TimeUnit.MILLISECONDS)
