/*
 * Exposes two read-only state flows for a screen: the basket item count and whether the basket hub
 * entry should show. Each call method starts background work that writes the matching mutable
 * flow, and the UI observes the public flow. Nothing starts them automatically, so the screen must
 * call them.
 */
package com.renretix.user_checkin_home_header.delivery.viewmodels

import android.content.Context

import androidx.lifecycle.ViewModel

import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.user_checkin_home_header.cross.fwf.IsEnabledFwFBasketHub
import com.renretix.user_checkin_home_header.domain.usecases.GetBasketItemsQuantityUseCase

import deeplinks.NavigationDeeplink

import dispatchers.CoroutineDispatcherProvider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import results.ApiResult

class BasketHubViewModel(
    private val getBasketItemsQuantity: GetBasketItemsQuantityUseCase,
    private val goToBasketHubDeeplink: NavigationDeeplink,
    private val isEnabledFwFBasketHub: IsEnabledFwFBasketHub,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : ViewModel() {

    /**
     * The lazy wrapper does not delay creation, because basketQuantity reads this during
     * construction.
     */
    val mBasketQuantity by lazy {
        MutableStateFlow<Int?>(null)
    }
    val basketQuantity = mBasketQuantity.asStateFlow()

    val mShowBasketHub by lazy {
        MutableStateFlow(false)
    }
    val showBasketHub = mShowBasketHub.asStateFlow()

    fun goToBasketHub(context: Context) {
        goToBasketHubDeeplink.navigateTo(context)
    }

    fun callBasketQuantity() {
        launchCoroutine(dispatcher = dispatcherProvider.backgroundDispatcher()) {
            val result = getBasketItemsQuantity()
            when (result) {
                is ApiResult.Success -> {
                    val quantity = result.getData()
                    // Stores a count of 0 as null, the same as a failure, so observers only see a
                    // number when there is something to show; for example, 3 stays 3.
                    if (quantity == 0)
                        mBasketQuantity.value = null
                    else mBasketQuantity.value = quantity
                }

                is ApiResult.Failure -> {
                    mBasketQuantity.value = null
                }
            }
        }
    }

    fun callFwFBasketHub() {
        launchCoroutine(dispatcher = dispatcherProvider.backgroundDispatcher()) {
            mShowBasketHub.value = isEnabledFwFBasketHub(false)
        }
    }
}
