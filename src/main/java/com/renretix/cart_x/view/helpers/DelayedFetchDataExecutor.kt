/*
 * Debounces component fetches. startDelay shows the loading screen, waits DELAY_DURATION, then
 * fetches, and cancelDelay cuts the wait short by fetching at once. Both functions share the last
 * params in data and the running coroutine in job. Each new startDelay cancels the previous one,
 * so only the latest request reaches fetchData.
 */
package com.renretix.cart_x.view.helpers

import com.renretix.cart_x.domain.usecases.FetchDataUseCase
import com.renretix.cart_x.domain.usecases.ShowLoadingScreen
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.cart_x.domain.params.GetComponentsParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class DelayedFetchDataExecutor(
    private val dispatcherType: DispatcherType,
    private val fetchData: FetchDataUseCase,
    private val showLoadingScreen: ShowLoadingScreen,
) {

    private var data: GetComponentsParams? = null
    private var job: Job? = null

    // Cancels the pending delayed fetch and fetches the last requested data right away.
    fun cancelDelay() {
        // This acts only while a delayed fetch is still pending; after it has run or been
        // cancelled, the call does nothing.
        if (job?.isActive != true) return
        job?.cancel()
        data?.let {
            CoroutineLauncher.launch(dispatcherType = dispatcherType) {
                fetchData.execute(it)
            }
        }
    }

    fun startDelay(data: GetComponentsParams) {
        this.data = data
        job?.cancel()
        job = CoroutineLauncher.launch(dispatcherType = dispatcherType) {
            showLoadingScreen.show()
            delay(DELAY_DURATION)
            fetchData.execute(data)
        }
    }

    companion object {
        const val DELAY_DURATION = 3000L
    }
}
