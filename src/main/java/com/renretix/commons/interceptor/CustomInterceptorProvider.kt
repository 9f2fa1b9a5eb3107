/*
 * Contract supplying a list of OkHttp Interceptor instances.
 */
package com.renretix.commons.interceptor

import okhttp3.Interceptor

interface CustomInterceptorProvider {
    fun getInterceptors(): List<Interceptor>
}
