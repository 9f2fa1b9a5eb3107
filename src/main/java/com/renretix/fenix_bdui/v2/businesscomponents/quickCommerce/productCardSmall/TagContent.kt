package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.productCardSmall

import serialization.JsonName

/**
 * Older payloads using "type" and "text" fill category and label too; isPlus stays null when
 * absent.
 */
data class TagContent(
    @JsonName("category", alternate = ["type"]) val category: String,
    @JsonName("label", alternate = ["text"]) val label: String,
    @JsonName("isPlus") val isPlus: Boolean? = null
)
