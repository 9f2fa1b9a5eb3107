/*
 * Creates Retrofit service proxies for an API interface, with the Retrofit instance built by the
 * injected Generator from an annotated element, and exposes the known-error set that the generator
 * finds for such an element.
 */
package com.renretix.servicecore.internal.implementations

import androidx.annotation.RestrictTo
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.SupportedErrors
import com.renretix.servicecore.internal.utils.Generator
import javax.inject.Inject
import kotlin.jvm.java
import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KClass

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class ApiClientImpl @Inject constructor(
    private val generator: Generator
) : ApiClient {

    override fun <T : Any, R> create(service: KClass<T>, method: R): T where R : KAnnotatedElement {
        return try {
            generator
                .provideRetrofit<R>(method)
                .build()
                .create(service.java)

        } catch (ex: Exception) {
            throw ex
        }
    }

    /**
     * A null result from the generator or its errors yields a new empty mutable set, so callers
     * get a mutable set in both cases.
     */
    override fun getKnownErrors(annotatedElement: KAnnotatedElement): MutableSet<SupportedErrors> =
        generator.getKnownErrors(annotatedElement)?.errors?.toMutableSet() ?: mutableSetOf()
}
