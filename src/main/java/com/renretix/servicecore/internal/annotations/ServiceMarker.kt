package com.renretix.servicecore.internal.annotations

/** Marks a method of a service interface as one of the service's own calls. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ServiceMarker
