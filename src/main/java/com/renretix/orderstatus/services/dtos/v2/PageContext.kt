/*
 * Holds the Gson-mapped content of one v2 page: title and body texts, an image, an action button,
 * vendor and delivery details, and nested objects for navigation, bottom sheet, map, refresh
 * timing, alerts and the double_ya section.
 */
package com.renretix.orderstatus.services.dtos.v2

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any JSON key missing from the payload leaves
 * that property null and callers must check each one before use.
 */
data class PageContext(
    @SerializedName("main_title") val mainTitle: String? = null,
    @SerializedName("main_body") val mainBody: String? = null,
    @SerializedName("extra_info_title") val extraInfoTitle: String? = null,
    @SerializedName("extra_info_body") val extraInfoBody: String? = null,
    @SerializedName("image") val image: ImageInfo? = null,
    @SerializedName("action_button_title") val actionButtonTitle: String? = null,
    @SerializedName("action_button_url") val actionButtonUrl: String? = null,
    @SerializedName("vendor_name") val vendorName: String? = null,
    @SerializedName("delivery_time") val deliveryTime: String? = null,
    @SerializedName("web_view_url") val webViewUrl: String? = null,
    @SerializedName("navigate") val navigateInfo: Navigate? = null,
    @SerializedName("bottom_sheet") val bottomSheetInfo: BottomSheetInfo? = null,
    @SerializedName("map") val mapInfo: MapInfo? = null,
    @SerializedName("refresh_configuration") val refreshConfiguration: RefreshConfiguration? = null,
    @SerializedName("alerts_component") val alertsComponentDTO: AlertsComponentDTO? = null,
    @SerializedName("double_ya") val doubleYaDTO: DoubleYaDTO? = null
)
