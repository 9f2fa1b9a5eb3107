/*
 * Decides whether a banner may be shown by counting shows per banner key in stored banner info.
 * Each call counts one more show, or creates a record with one show and no closes. It then checks
 * the optional limits and saves the info only when the banner is allowed.
 */
package com.renretix.fintech_payments.selectinstruments.domain.usecase

import com.renretix.fintech_payments.selectinstruments.domain.BannerInfoDataSource
import com.renretix.fintech_payments.selectinstruments.domain.model.BannerInfo
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.banner.BannerData

import java.util.Date

class ShouldShowBanner(private val bannerInfoDataSource: BannerInfoDataSource) {
    operator fun invoke(banner: BannerData): Boolean {
        val bannersInfo: ArrayList<BannerInfo>  = (bannerInfoDataSource.getBannersInfo() as ArrayList)
        var showTimes: Int
        var closeTimes: Int
        // An existing record's show count is increased in place on the object held in the list, so
        // a later save stores the new count.
        bannersInfo.firstOrNull { it.key == banner.key }?.let { bannerInfo ->
            bannerInfo.showedTimes++
            showTimes = bannerInfo.showedTimes
            closeTimes = bannerInfo.closedTimes
        } ?: run {
            // First time this key is seen: one show, no closes.
            bannersInfo.add(BannerInfo(banner.key, 1, 0, Date()))
            showTimes = 1
            closeTimes = 0
        }
        val maxShowTimes = banner.maxShowTimes
        val maxCloseTimes = banner.maxCloseTimes
        // A null limit means no limit. Example: with maxShowTimes 3, a third show gives 3 <= 3,
        // which passes; a fourth gives 4, which fails.
        val withinMaxShowTimes = maxShowTimes == null || showTimes <= maxShowTimes
        // Strictly less than: with maxCloseTimes 2, the banner passes only while closes are 0 or
        // 1.
        val withinMaxCloseTimes = maxCloseTimes == null || closeTimes < maxCloseTimes
        return (withinMaxShowTimes && withinMaxCloseTimes).also { shouldBeDisplayed ->
            if (shouldBeDisplayed){
                // When the banner is refused, nothing is saved here, including the count just
                // increased.
                bannerInfoDataSource.saveBannersInfo(bannersInfo)
            }
        }
    }

    companion object {
        fun newInstance(bannerInfoDataSource: BannerInfoDataSource): ShouldShowBanner {
            return ShouldShowBanner(bannerInfoDataSource)
        }
    }
}
