package com.renretix.servicecore.internal.interceptors

import androidx.annotation.RestrictTo
import okhttp3.Interceptor
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton whose only state is a private mutable list that starts empty; this class has no method
 * that adds to it.
 */
@Singleton
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class CustomInterceptorProviderImpl @Inject constructor() : CustomInterceptorProvider {
    private val customInterceptors = mutableListOf<Interceptor>()

    override fun getInterceptors(): List<Interceptor> {
        // Returns the backing list itself rather than a copy.
        return customInterceptors
    }
}
