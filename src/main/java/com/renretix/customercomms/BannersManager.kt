package com.renretix.customercomms

import com.renretix.models.models.banner.BannerPromo
import com.renretix.models.models.banner.LauncherBannerResponse
import com.renretix.servicecore.repositories.BannersRepository

class BannersManager(private val bannersRepository: BannersRepository) {

    var bannersListener: BannersListener? = null

    private var newsFeedStateListener: NewsFeedStateListener? = null

    fun setNewsFeedStateListener(newsFeedStateListener: NewsFeedStateListener) {
        this.newsFeedStateListener = newsFeedStateListener
    }

    /**
     * Asks the banner service whether the area has news feed banners; the answer, or a failure,
     * reaches the news feed state listener.
     */
    fun getNewsFeedState(areaId: Long) {
        bannersRepository.getNewsFeedState(
            areaId,
            { hasBanners -> newsFeedStateListener?.onNewsFeedState(hasBanners, true) },
            { _, _, _ -> newsFeedStateListener?.onNewsFeedState(false, false) }
        )
    }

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

    interface NewsFeedStateListener {
        fun onNewsFeedState(hasBanners: Boolean, isSuccess: Boolean)
    }
}
