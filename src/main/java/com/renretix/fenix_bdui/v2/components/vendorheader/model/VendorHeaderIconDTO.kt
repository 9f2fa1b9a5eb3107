package com.renretix.fenix_bdui.v2.components.vendorheader.model

import json.JsonField

import content.ComponentContent

/**
 * Icon name, style, size and color all stay plain strings with no parsing or validation here.
 */
data class VendorHeaderIconDTO(
    @JsonField(value = "icon")
    val icon: String,

    @JsonField(value = "style")
    val style: String,

    @JsonField(value = "size")
    val size: String,

    @JsonField(value = "color")
    val color: String,
) : ComponentContent
