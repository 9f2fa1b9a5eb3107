package com.renretix.models.results

import kotlin.ReplaceWith

/**
 * Returns an empty string, never null, when brandCampaignInformation is absent.
 */
@Deprecated(message = "only legacy code", replaceWith = ReplaceWith("cart service model"))
fun GetCartResult.safeBrandCampaignDiscountCode(): String = this.brandCampaignInformation?.code ?: ""

/**
 * Returns an empty string when brandCampaignInformation is absent, never null.
 */
@Deprecated(message = "only legacy code", replaceWith = ReplaceWith("cart service model"))
fun GetCartResult.safeBrandCampaignDiscountMessage(): String = this.brandCampaignInformation?.message ?: ""
