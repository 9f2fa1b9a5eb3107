/*
 * Keeps the banner info list as a single JSON string in Preferences under one fixed key. Gson is
 * given a TypeToken so that the generic List<BannerInfo> element type is kept when writing and
 * when reading back.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renretix.fintech_payments.selectinstruments.domain.BannerInfoDataSource
import com.renretix.fintech_payments.selectinstruments.domain.model.BannerInfo
import com.renretix.servicecore.internal.localstorage.Preferences

internal class BannerInfoLocalDataSource(private val preferences: Preferences) : BannerInfoDataSource {
    override fun getBannersInfo(): List<BannerInfo> {
        val bannerString = preferences.getString(FINTECH_PAYMENTS_BANNERS_KEY, "").orEmpty()
        // A missing or blank stored value gives a fresh empty mutable list, and Gson is not
        // called.
        return if (bannerString.isBlank()) {
            mutableListOf()
        } else {
            val itemType = object : TypeToken<List<BannerInfo>>() {}.type
            Gson().fromJson(bannerString, itemType)
        }
    }

    override fun saveBannersInfo(bannersInfo: List<BannerInfo>) {
        val itemType = object : TypeToken<List<BannerInfo>>() {}.type
        Gson().toJson(bannersInfo, itemType).run {
            preferences.setString(FINTECH_PAYMENTS_BANNERS_KEY, this)
        }
    }

    companion object {
        private const val FINTECH_PAYMENTS_BANNERS_KEY = "FINTECH_PAYMENTS_BANNERS_KEY"
    }
}
