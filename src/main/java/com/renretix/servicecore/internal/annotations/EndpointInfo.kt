package com.renretix.servicecore.internal.annotations

import com.renretix.servicecore.internal.utils.UrlProvider

/** On a method of a [ServiceClient] interface: the backend this one call goes to instead. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class EndpointInfo(val type: UrlProvider.Type)
