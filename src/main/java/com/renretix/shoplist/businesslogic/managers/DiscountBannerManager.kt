package com.renretix.shoplist.businesslogic.managers

import com.renretix.shoplist.businesslogic.entities.banner.DiscountBanner

interface DiscountBannerManager {
    /**
     * Null means there is no discount banner to show.
     */
    suspend fun getDiscountBanner(): DiscountBanner?
}
