/*
 * Tip selection with an optional configuration id and amount, both null by default.
 */
package com.renretix.cart.service.repository.models

import com.google.gson.annotations.SerializedName

data class TipData(
	@SerializedName("configurationId")
		val configurationId: String? = null,

	@SerializedName("amount")
		val amount: Double? = null
)
