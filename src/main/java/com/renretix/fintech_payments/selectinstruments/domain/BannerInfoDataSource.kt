/*
 * Declares a store that saves a list of banner info entries and hands that list back on request.
 */
package com.renretix.fintech_payments.selectinstruments.domain

import com.renretix.fintech_payments.selectinstruments.domain.model.BannerInfo

interface BannerInfoDataSource {
    fun saveBannersInfo(bannersInfo: List<BannerInfo>)

    fun getBannersInfo(): List<BannerInfo>
}
