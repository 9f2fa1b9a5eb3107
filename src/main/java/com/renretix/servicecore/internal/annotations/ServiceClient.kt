package com.renretix.servicecore.internal.annotations

import com.renretix.servicecore.internal.utils.UrlProvider

/** On a Retrofit interface: the backend its client is built for; see [EndpointInfo]. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ServiceClient(val type: UrlProvider.Type)
