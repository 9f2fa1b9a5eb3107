/*
 * Reads an order details block with images through Gson and exposes it as
 * OrderDetailsImagesComponent, where text, amounts, amountsComplement and iconView are required
 * and the style and images container may be null.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.orderstatus.bdui.component.dto.TextV2
import components.IconView
import orderdetails.OrderDetailsImagesComponent
import com.google.gson.annotations.SerializedName

/**
 * The two color strings are not interface overrides, so only this concrete type exposes them, and
 * because Gson skips the Kotlin constructor a missing key can still leave a required field null.
 */
data class OrderDetailsImagesV2(
    @SerializedName("content_style")
    override val contentStyle: ComponentStyle?,
    @SerializedName("text")
    override val text: TextV2,
    @SerializedName("amounts")
    override val amounts: DetailAmounts,
    @SerializedName("amounts_complement")
    override val amountsComplement: DetailAmountsComplement,
    @SerializedName("images_container")
    override val imagesContainer: DetailImagesContainer?,
    @SerializedName("icon_view")
    override val iconView: IconView,
    @SerializedName("component_color")
    val componentColor: String?,
    @SerializedName("content_color")
    val contentColor: String?,
) : OrderDetailsImagesComponent
