/*
 * Turns a creatives request builder, the SDK settings and an app id into the wire request.
 * Location, placement and user fields come from the builder, and device identity comes from the
 * settings.
 */
@file:JvmName("GetCreativesRequestKt")

package com.taltedex.adtechsdk.data.model

import com.taltedex.adtechsdk.AdtechSDK

internal fun AdtechSDK.CreativesRequestBuilder.build(
    settings: AdtechSDK.AdTechSDKSettings,
    appId: String
) = GetCreativesRequest(
    device = DeviceRequest(
        geo = GeoRequest(latitude = latitude, longitude = longitude),
        locale = settings.locale,
        platform = "android",
        deviceId = settings.deviceId,
        appId = appId,
        appVersionCode = settings.appVersionCode
    ),
    globalEntityId = settings.globalEntityId,
    placement = PlacementRequest(adTypes = adTypes, count = count, ext = extraParams),
    user = UserRequest(externalId = externalReferenceId, perseusId = perseusSessionId)
)
