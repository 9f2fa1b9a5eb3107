package com.renretix.fenix_bdui.v2.components.vendorheader.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle

import json.JsonField

import header.VendorHeaderData

/**
 * Every field but contentStyle is read from JSON; contentStyle has no JsonField key, and isPlus
 * here is separate from the one inside deliveryInfo.
 */
data class VendorCartHeaderDTO(
    @JsonField(value = "name")
    override val name: String,

    @JsonField(value = "logo")
    override val logo: String,

    @JsonField(value = "isPlus")
    val isPlus: Boolean,

    @JsonField(value = "deliveryInfo")
    override val deliveryInfo: DeliveryInfoDTO?,

    @JsonField(value = "vendorStatus")
    override val vendorStatus: String?,

    @JsonField(value = "icon")
    override val icon: VendorHeaderIconDTO?,

    override val contentStyle: ComponentStyle?,
) : VendorHeaderData
