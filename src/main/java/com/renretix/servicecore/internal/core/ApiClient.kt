package com.renretix.servicecore.internal.core

import com.renretix.servicecore.internal.core.errors.SupportedErrors
import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.jvm.javaMethod

@Deprecated(message = "Use RetrofitGenerator instead")
interface ApiClient {
    /**
     * Builds an implementation of the service interface for the given annotated method.
     */
    fun <T : Any, R> create(service: KClass<T>, method: R): T where R : KAnnotatedElement

    /**
     * The same for the service that declares [method] (a member reference such as `Api::call`),
     * named by the type argument: `create<Api>(Api::call)`.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> create(method: KFunction<*>): T =
        create((method.javaMethod!!.declaringClass as Class<T>).kotlin, method)

    /**
     * Returns the errors the annotated element declares as expected.
     */
    fun getKnownErrors(annotatedElement: KAnnotatedElement): Set<SupportedErrors>
}
