package com.renretix.cart.service.repository.models

import json.JsonField

/**
 * Both fields are nullable, so a tip may lack a configuration or an amount.
 */
data class TipData(
	@JsonField("configurationId")
		val configurationId: String? = null,

	@JsonField("amount")
		val amount: Double? = null
)
