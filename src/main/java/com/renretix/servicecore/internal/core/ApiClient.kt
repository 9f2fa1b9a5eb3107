package com.renretix.servicecore.internal.core

import com.renretix.servicecore.internal.core.errors.SupportedErrors
import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KClass

@Deprecated(message = "Use RetrofitGenerator instead")
interface ApiClient {
    /**
     * Builds an implementation of the service interface for the given annotated method.
     */
    fun <T : Any, R> create(service: KClass<T>, method: R): T where R : KAnnotatedElement

    /**
     * Returns the errors the annotated element declares as expected.
     */
    fun getKnownErrors(annotatedElement: KAnnotatedElement): Set<SupportedErrors>
}
