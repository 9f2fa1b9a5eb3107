/*
 * Gson model for the V2 order details component: its snake_case JSON keys fill the constructor
 * properties, and the overridden ones make up the OrderDetailsV2Content contract that readers of
 * this component rely on.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent.model

import com.google.gson.annotations.SerializedName

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle

import icons.IconView

import orderdetails.OrderDetailsV2Content

/**
 * Both color strings stay private to this class, but as constructor properties they still count in
 * equals, hashCode and copy.
 */
data class OrderDetailsV2(
    @SerializedName("content_style")
    override val contentStyle: ComponentStyle?,
    @SerializedName("amounts")
    override val amounts: DetailAmounts?,
    @SerializedName("amounts_complement")
    override val amountsComplement: DetailAmountsComplement,
    @SerializedName("icon_view")
    override val iconView: IconView,
    @SerializedName("component_color")
    private val componentColor: String?,
    @SerializedName("content_color")
    private val contentColor: String?,
) : OrderDetailsV2Content
