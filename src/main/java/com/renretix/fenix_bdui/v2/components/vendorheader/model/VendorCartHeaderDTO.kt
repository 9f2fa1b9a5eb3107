/*
 * Vendor cart header read from JSON by Gson; implementing VendorHeaderContent lets shared header
 * code read its overridden fields.
 */
package com.renretix.fenix_bdui.v2.components.vendorheader.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle

import com.google.gson.annotations.SerializedName
import com.renretix.fenix_bdui.v2.components.vendorheader.VendorHeaderContent

/**
 * isPlus is not an override, so it is visible only on this class; contentStyle lacks
 * SerializedName, so Gson's field naming sets its key.
 */
data class VendorCartHeaderDTO(
    @SerializedName(value = "name")
    override val name: String,

    @SerializedName(value = "logo")
    override val logo: String,

    @SerializedName(value = "isPlus")
    val isPlus: Boolean,

    @SerializedName(value = "deliveryInfo")
    override val deliveryInfo: DeliveryInfoDTO?,

    @SerializedName(value = "vendorStatus")
    override val vendorStatus: String?,

    @SerializedName(value = "icon")
    override val icon: VendorHeaderIconDTO?,

    override val contentStyle: ComponentStyle?,
) : VendorHeaderContent
