package com.renretix.servicecore.internal.utils

import javax.inject.Inject

/** The base URL of each backend the services call ([Type]); the number is the API version. */
class UrlProvider @Inject internal constructor(private val urlBuilder: UrlBuilder) {

    enum class Type {
        BASE_GW,
        WS_GW1,
        WS_GW2,
        WS_GW3,
        WS_GW4,
        BASE_MOBILE_SERVICES,
        WS1,
        WS2,
        WS3,
        WS5,
        CCS1,
    }

    fun get(type: Type): String = when (type) {
        Type.BASE_GW -> urlBuilder.apiGateway(null)
        Type.WS_GW1 -> urlBuilder.apiGateway(1)
        Type.WS_GW2 -> urlBuilder.apiGateway(2)
        Type.WS_GW3 -> urlBuilder.apiGateway(3)
        Type.WS_GW4 -> urlBuilder.apiGateway(4)
        Type.BASE_MOBILE_SERVICES -> urlBuilder.mobileServices(null)
        Type.WS1 -> urlBuilder.mobileServices(1)
        Type.WS2 -> urlBuilder.mobileServices(2)
        Type.WS3 -> urlBuilder.mobileServices(3)
        Type.WS5 -> urlBuilder.mobileServices(5)
        Type.CCS1 -> urlBuilder.contactCenterServices(1)
    }
}
