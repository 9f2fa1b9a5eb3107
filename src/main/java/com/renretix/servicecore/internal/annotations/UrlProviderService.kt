package com.renretix.servicecore.internal.annotations

import com.renretix.servicecore.internal.utils.UrlProvider

/**
 * On a Retrofit interface: the backend its client is built for, as [ServiceClient]; a method's
 * [UrlProviderMethod] sends that call to another backend.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class UrlProviderService(val type: UrlProvider.Type)
