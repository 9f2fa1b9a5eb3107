package com.renretix.servicecore.internal.annotations

import com.renretix.servicecore.internal.utils.UrlProvider

/** On a method of a Retrofit interface: the backend this one call goes to, as [EndpointInfo]. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class EndpointUrl(val type: UrlProvider.Type)
