/*
 * Exposes basket quantity and deeplink for one origin as a StateFlow. getState fetches at once,
 * then refetches on each cart update, and every fetch goes through debounceUpdate, which cancels
 * the previous fetch job first. stopCollecting ends the update stream, and openDeeplink hands
 * navigation to Navigate.
 */
package com.renretix.basket_cart_entry_point.businesslogic.viewmodels

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import uimodels.BasketEntryPointState
import usecases.GetBasketIndicatorData
import usecases.GetQcCartUpdates
import usecases.Navigate

class BasketEntryPointViewModel (
        private val getBasketIndicatorData: GetBasketIndicatorData,
        private val getQcCartUpdates: GetQcCartUpdates,
        private val navigate: Navigate,
        private val dispatcherType: DispatcherType
) : ViewModel() {

    private companion object {
        @Deprecated("Temporary debounce delay.")
        const val DEBOUNCE_TIME = 1000L
    }

    private var collectJob: Job? = null
    private var debounceJob: Job? = null

    /**
     * Starts with both fields null. It is public and mutable, so code outside this class can also
     * write to it.
     */
    val mState: MutableStateFlow<BasketEntryPointState> by lazy {
        MutableStateFlow(
            BasketEntryPointState(basketQuantity = null, deeplink = null)
        )
    }

    val state: StateFlow<BasketEntryPointState> = mState.asStateFlow()

    fun openDeeplink(activity: Activity, deeplink: String) {
        navigate(activity, deeplink)
    }

    /**
     * Each call cancels the previous fetch job before launching a new one, so a newer fetch
     * supersedes an older one that is still in progress.
     */
    fun debounceUpdate(origin: String) {
        debounceJob?.cancel()
        debounceJob = launchTask(dispatcherType = dispatcherType) {
            if (isActive) {
                getBasketIndicatorData(origin).let { basketData ->
                    // A zero quantity is exposed as null
                    mState.value = BasketEntryPointState(
                        basketQuantity = basketData.quantity.takeIf { it != 0 },
                        deeplink = basketData.deeplink
                    )
                }
            }
        }
    }

    fun getState(origin: String) {
        debounceUpdate(origin)
        // Cancelling the old collector keeps repeated getState calls from stacking subscriptions
        // that would each trigger refetches.
        collectJob?.cancel()
        collectJob = launchTask(dispatcherType = dispatcherType) {
            getQcCartUpdates().collect {
                debounceUpdate(origin)
            }
        }
    }

    /**
     * Only the cart-update collector is cancelled. A fetch already launched by debounceUpdate can
     * still finish and update state.
     */
    fun stopCollecting() {
        collectJob?.cancel()
    }
}
