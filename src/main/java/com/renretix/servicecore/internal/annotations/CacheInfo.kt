package com.renretix.servicecore.internal.annotations

/** Marks a service whose responses are cached: seconds they stay fresh online and offline. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class CacheInfo(val lifeTimeCache: Int = 0, val lifeTimeOffline: Int = 0)
