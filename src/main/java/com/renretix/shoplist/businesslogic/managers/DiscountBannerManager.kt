package com.renretix.shoplist.businesslogic.managers

import com.renretix.shoplist.businesslogic.entities.banner.DiscountBannerResult

interface DiscountBannerManager {
    /**
     * A result with showBanner unset means there is no discount banner to show.
     */
    suspend fun getDiscountBanner(): DiscountBannerResult
}
