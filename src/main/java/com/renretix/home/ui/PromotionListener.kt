/*
 * Callback pair for a banner promotion being clicked or loaded.
 */
package com.renretix.home.ui

import com.renretix.models.models.banner.BannerPromo

interface PromotionListener {
    fun onClickPromotion(banner: BannerPromo)
    fun onLoadPromotion(banner: BannerPromo)
}
