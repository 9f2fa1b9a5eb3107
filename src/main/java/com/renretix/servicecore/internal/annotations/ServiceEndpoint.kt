package com.renretix.servicecore.internal.annotations

import com.renretix.servicecore.internal.utils.UrlProvider

/**
 * Marks a method of a Retrofit interface as one of the service's endpoints. [type] names the backend that serves
 * it, the one its interface's client is built for ([ServiceClient], [ServiceInfo]...); a call sent elsewhere says
 * so with [EndpointUrl] or [EndpointInfo].
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ServiceEndpoint(val type: UrlProvider.Type = UrlProvider.Type.BASE_GW)
