package com.renretix.orderstatus.services.dtos.v2

import h92.ImageInfo
import qm.JsonName

/**
 * Every field defaults to null, so a payload that omits any key still builds a PageContext;
 * callers must treat each section as optional.
 */
data class PageContext(
    @JsonName("main_title") val mainTitle: String? = null,
    @JsonName("main_body") val mainBody: String? = null,
    @JsonName("extra_info_title") val extraInfoTitle: String? = null,
    @JsonName("extra_info_body") val extraInfoBody: String? = null,
    @JsonName("image") val image: ImageInfo? = null,
    @JsonName("action_button_title") val actionButtonTitle: String? = null,
    @JsonName("action_button_url") val actionButtonUrl: String? = null,
    @JsonName("vendor_name") val vendorName: String? = null,
    @JsonName("delivery_time") val deliveryTime: String? = null,
    @JsonName("web_view_url") val webViewUrl: String? = null,
    @JsonName("navigate") val navigateInfo: Navigate? = null,
    @JsonName("bottom_sheet") val bottomSheetInfo: BottomSheetInfo? = null,
    @JsonName("map") val mapInfo: MapInfo? = null,
    @JsonName("refresh_configuration") val refreshConfiguration: RefreshConfiguration? = null,
    @JsonName("alerts_component") val alertsComponentDTO: AlertsComponentDTO? = null,
    @JsonName("double_ya") val doubleYaDTO: DoubleYaDTO? = null
)
