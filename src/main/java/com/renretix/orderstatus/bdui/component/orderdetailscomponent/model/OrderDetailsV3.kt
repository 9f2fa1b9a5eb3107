/*
 * Gson model for the V3 order details component, mapping snake_case JSON keys onto constructor
 * properties; the overridden ones make up the OrderDetailsV3Content contract that readers of this
 * component rely on.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent.model

import com.google.gson.annotations.SerializedName

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle

import orderdetails.OrderDetailsV3Content

/**
 * The private color strings are hidden from outside callers, yet still take part in the generated
 * equals, hashCode and copy.
 */
data class OrderDetailsV3(
    @SerializedName("content_style")
    override val contentStyle: ComponentStyle?,
    @SerializedName("order_info")
    override val orderInfo: ImageTextDetails,
    @SerializedName("payment_info")
    override val paymentInfo: ImageTextDetails,
    @SerializedName("detail_button_text")
    override val detailButtonText: String,
    @SerializedName("component_color")
    private val componentColor: String?,
    @SerializedName("content_color")
    private val contentColor: String?,
) : OrderDetailsV3Content
