/*
 * Counts banner closings. It loads all banner records, increments closedTimes on the one whose key
 * matches, and writes the whole list back.
 */
package com.renretix.fintech_payments.selectinstruments.domain.usecase

import com.renretix.fintech_payments.selectinstruments.domain.BannerInfoDataSource

public class RegisterBannerClosed(private val bannerInfoDataSource: BannerInfoDataSource) {

    public operator fun invoke(key: String) {
        val bannerInfoList = bannerInfoDataSource.getBannersInfo()
        // An unknown key changes nothing and skips the save. When keys are duplicated, only the
        // first match is incremented.
        bannerInfoList.find { it.key == key }?.let {
            it.closedTimes++
            bannerInfoDataSource.saveBannersInfo(bannerInfoList)
        }
    }

    public companion object {
        public fun newInstance(bannerInfoDataSource: BannerInfoDataSource): RegisterBannerClosed = RegisterBannerClosed(bannerInfoDataSource)
    }
}
