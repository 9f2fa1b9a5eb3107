package com.renretix.servicecore.internal.annotations

import com.renretix.servicecore.internal.utils.UrlProvider

/** On a Retrofit interface: the backend ([type]) whose base URL the generated client uses. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class ServiceInfo(
    val type: UrlProvider.Type = UrlProvider.Type.WS2,
    val name: String = "",
    val url: String = "",
)
