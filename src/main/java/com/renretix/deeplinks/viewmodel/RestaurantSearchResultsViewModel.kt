/*
 * Turns a shop name from a deep link into a shop id. It builds a shop-service URL and calls
 * DeeplinkServiceRouter inside launchTaskViewModel, then publishes the returned id through the
 * read-only shopId LiveData.
 */
package com.renretix.deeplinks.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.net.Uri

import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

class RestaurantSearchResultsViewModel(
    private val serviceRouter: DeeplinkServiceRouter
) : ViewModel() {

    private val _shopId = MutableLiveData<String>()
    val shopId: LiveData<String> get() = _shopId

    fun getShopFromLink(shopName: String) {
        launchTaskViewModel {
            // The shop name is URL-encoded before being appended to the query.
            val url = "$SERVICE_HOST${Uri.encode(shopName)}"
            val id = serviceRouter.invoke(url, String::class.java)
            // postValue may be called from any thread; if several results arrive before the main
            // thread runs, observers see only the last id.
            _shopId.postValue(id)
        }
    }

    private companion object {
        private const val SERVICE_HOST =
            "renretix://shop-service/by-link?shopName="
    }
}
