package com.renretix.home_bdui.businesslogic.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.CoroutineHelper
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.home_bdui.services.actions.ClearHomeCache
import com.renretix.home_bdui.services.actions.RegisterSwipedToRefreshEvent
import performance.PerformanceTraceUseCases

class HomeScaffoldingViewModel(
    private val clearHomeCache: ClearHomeCache,
    private val registerSwipedToRefreshEvent: RegisterSwipedToRefreshEvent,
    private val performanceTraceUseCases: PerformanceTraceUseCases,
) : ViewModel() {
    private val dispatcherMain = DispatcherType.MAIN


    val homeScaffolding: MutableLiveData<ScaffoldingLoadState> get() = _homeScaffolding
    private var _homeScaffolding = MutableLiveData<ScaffoldingLoadState>()


    /**
     * Loading is shown when either the cache was cleared or the caller asked for it; callback runs
     * through onResult once the launch finishes.
     */
    fun getHome(forceClearCache: Boolean, withLoading: Boolean, callback: () -> Unit) {
        CoroutineHelper.launch(
            coroutineScope = this,
            dispatcher = dispatcherMain,
            onResult = { callback() }
        ) {
            // clearHomeCache runs first, so a true withLoading never skips clearing the cache.
            _homeScaffolding.value = ScaffoldingLoadState(clearHomeCache.execute(forceClearCache) || withLoading)
        }
    }

    data class ScaffoldingLoadState(
        val withLoading: Boolean,
    ) {
        /**
         * Fixed text keeps log output stable regardless of the data class name.
         */
        override fun toString(): String = "HomeScaffoldingLoadState(withLoading=$withLoading)"
    }

    companion object {
        private const val ORDERS_STATUS_CARD = "order_status"
        private val ON_RESUME_REFRESH_COMPONENTS = listOf(ORDERS_STATUS_CARD)
    }
}
