package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.offlineinstrument

import json.JsonField

/**
 * Both fields are required; paddingTop reads JSON key "padding_top".
 */
public data class TagErrorDto(
    val text: String,
    @JsonField("padding_top") val paddingTop: Boolean
)
