package com.renretix.servicecore.internal.annotations

import com.renretix.servicecore.internal.utils.UrlProvider

/**
 * On a Retrofit interface: a client the app builds with RetrofitGenerator, for the given backend (the
 * base gateway unless given); an [ApiGateway] beside it names the backend first.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ApiClient(val type: UrlProvider.Type = UrlProvider.Type.BASE_GW)
