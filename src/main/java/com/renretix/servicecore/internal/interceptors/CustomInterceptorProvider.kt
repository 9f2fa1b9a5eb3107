package com.renretix.servicecore.internal.interceptors

import okhttp3.Interceptor

/**
 * Supplies extra OkHttp interceptors for the manager to pass on.
 */
interface CustomInterceptorProvider {
    fun getInterceptors(): List<Interceptor>
}
