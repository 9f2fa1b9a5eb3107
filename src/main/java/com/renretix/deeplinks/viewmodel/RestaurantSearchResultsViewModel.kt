package com.renretix.deeplinks.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

class RestaurantSearchResultsViewModel(
    private val serviceRouter: DeeplinkServiceRouter
) : ViewModel() {

    private val _shopId = MutableLiveData<String>()
    val shopId: LiveData<String> get() = _shopId

    fun getShopFromLink(shopName: String) {
        launchTaskViewModel {
            // The shop name is appended raw to the query, so it is sent without URL encoding.
            val url = "$SERVICE_HOST$shopName"
            // Runs inside launchTaskViewModel, so postValue is used rather than setting the value
            // directly.
            val id = serviceRouter.invoke(url, String::class.java)
            _shopId.postValue(id)
        }
    }

    private companion object {
        private const val SERVICE_HOST =
            "renretix://shop-service/by-link?shopName="
    }
}
