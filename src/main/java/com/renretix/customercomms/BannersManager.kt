package com.renretix.customercomms

import com.renretix.models.models.banner.BannerPromo
import com.renretix.models.models.banner.LauncherBannerResponse
import com.renretix.servicecore.repositories.BannersRepository

class BannersManager(private val bannersRepository: BannersRepository) {

    var bannersListener: BannersListener? = null

    /**
     * The result arrives through a callback, so this method returns before the banners are ready.
     */
    fun getBanners(areaId: Long, slotId: Int) {
        bannersRepository.getBanners(areaId, slotId, { it: LauncherBannerResponse ->
            // mark every banner as shown for the first time and store its position
            it.banners.forEachIndexed { index, promo ->
                promo.firstTime = true
                promo.index = index
            }

            // The listener is read when the response arrives. If it is null then, the response is
            // dropped.
            bannersListener?.onBannersSuccess(it.banners, slotId)
        })
    }

    interface BannersListener {
        fun onBannersSuccess(banners: List<BannerPromo>, slotId: Int)
    }
}
