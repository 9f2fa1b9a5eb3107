/*
 * Holds the out-of-country GPS banner content, read once from the StringHelper when the view model
 * is created, and exposes it as a StateFlow that nothing in this class updates.
 */
package com.renretix.location_flows.address_search.delivery.viewmodels

import androidx.lifecycle.ViewModel
import helpers.StringHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import models.BannerGpsOutOfCountryContent

class BannerGpsOutOfCountryViewModel(private val searchStringHelper: StringHelper) :
    ViewModel() {
    private val mBannerGpsOutOfCountryContent =
        MutableStateFlow(searchStringHelper.bannerGpsOutOfCountryContent())
    /**
     * The lazy delegate returns the same flow, typed as read-only.
     */
    private val bannerGpsOutOfCountryContent: StateFlow<BannerGpsOutOfCountryContent> by lazy {
        mBannerGpsOutOfCountryContent
    }

    fun getBannerGpsOutOfCountryState(): StateFlow<BannerGpsOutOfCountryContent> =
        bannerGpsOutOfCountryContent
}
