/*
 * Campaign code, message and message type; discountsList defaults to empty when not given.
 */
package com.renretix.models.results

data class BrandCampaignInformation(
	val code: String,
	val message: String,
	val messageType: String,
	val discountsList: List<String> = emptyList()
)
