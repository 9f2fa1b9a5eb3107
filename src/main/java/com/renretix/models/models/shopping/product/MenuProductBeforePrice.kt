package com.renretix.models.models.shopping.product

import com.renretix.models.models.ncr.CampaignItem

/** The campaign that shows a "before" price for this product (the one hasBeforePriceCampaign finds), if any. */
fun MenuProduct.getBeforePriceCampaign(): CampaignItem? = beforePriceCampaign
