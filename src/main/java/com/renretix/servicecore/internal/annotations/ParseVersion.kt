package com.renretix.servicecore.internal.annotations

/** The Gson version (see GsonBuilder.setVersion) the responses of a service are read with. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class ParseVersion(val version: Double = 1.0)
