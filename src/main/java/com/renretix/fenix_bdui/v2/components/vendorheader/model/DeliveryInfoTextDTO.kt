package com.renretix.fenix_bdui.v2.components.vendorheader.model

import json.JsonField

import content.ComponentContent

/**
 * Text with its typography and color kept as raw strings, mapped to styles where rendered.
 */
data class DeliveryInfoTextDTO(
    @JsonField(value = "text")
    val text: String,

    @JsonField(value = "typography")
    val typography: String,

    @JsonField(value = "color")
    val color: String,
) : ComponentContent
