/*
 * Returns the provider's extra interceptors only when the app properties report a debug build; any
 * other build gets an empty list, so no custom interceptor is added there.
 */
package com.renretix.servicecore.internal.interceptors

import androidx.annotation.RestrictTo
import com.renretix.commons.properties.AppProperties
import okhttp3.Interceptor
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class CustomInterceptorManager @Inject constructor(
    private val appProperties: AppProperties,
    private val customInterceptorProvider: CustomInterceptorProvider
) {
    fun getCustomInterceptors(): List<Interceptor> {
        return if (appProperties.isAppDebug()) {
            customInterceptorProvider.getInterceptors()
        } else {
            emptyList()
        }
    }
}
