package com.renretix.servicecore.internal.annotations

import com.renretix.servicecore.internal.utils.UrlProvider

/**
 * On a Retrofit interface: the API gateway its client is built for (the base gateway unless given), as
 * [ServiceClient] names a backend.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ApiGateway(val type: UrlProvider.Type = UrlProvider.Type.BASE_GW)
