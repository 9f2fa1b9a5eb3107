/*
 * Loads dynamic content when its component is shown and publishes the outcome as Loading, Success
 * or Error states through LiveData. handleShownEvent reads a callback from the component's SHOWN
 * publisher event and stores it on the repository. It then fetches components through the broker
 * inside the task synchronizer. A loading flag keeps that task open after the fetch until
 * hideLoading or the next handleShownEvent clears it. bind, eventHandler and localBroker must be
 * set up before content loads.
 */
package com.renretix.pharma_product_detail.businesslogic.viewmodels

import androidx.lifecycle.MutableLiveData
import callbacks.CallbackParser
import com.renretix.alchemist_one.businesslogic.entities.AlchemistState
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.ComponentManager
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.pharma_product_detail.services.repositories.AlchemistRepository
import com.renretix.pharma_product_detail.utils.SingleTaskSynchronizer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class DynamicContentViewModel(
    private val alchemistRepository: AlchemistRepository,
    private val taskSynchronizer: SingleTaskSynchronizer,
) : ComponentViewModel() {

    companion object {
        /**
         * Property key under which a SHOWN event carries its callback map.
         */
        private const val CALLBACK = "callback"
    }

    lateinit var eventHandler: EventHandler

    /**
     * Must be assigned before content loads; otherwise reading it in loadContent throws, and
     * runCatching turns that into a posted Error.
     */
    lateinit var localBroker: AlchemistOneBroker

    sealed interface ComponentsResponse {
        data class Success(val result: AlchemistState) : ComponentsResponse
        data object Loading : ComponentsResponse
        data object Error : ComponentsResponse
    }

    /**
     * Written only with postValue, so it can be updated from the IO coroutine.
     */
    private val _componentsResponse = MutableLiveData<ComponentsResponse>()
    val components: MutableLiveData<ComponentsResponse>
        get() = _componentsResponse

    /** Keeps the component this content draws and makes its children's controllers (its placeholders) with [componentManager]. */
    fun bind(component: ComponentDTO, componentManager: ComponentManager) {
        initialize(component, componentManager)
    }

    private fun onError(throwable: Throwable) {
        _componentsResponse.postValue(ComponentsResponse.Error)
    }

    /**
     * Turns the broker's success and failure callbacks into one suspending result; if the broker
     * invokes neither, the caller stays suspended.
     */
    private suspend fun loadContent(): AlchemistState = suspendCoroutine { continuation ->
        localBroker.fetchComponents(alchemistRepository, { result ->
            continuation.resume(result)
        }, { exception ->
            continuation.resumeWithException(exception)
        })
    }

    private val isLoadingContent = MutableStateFlow(false)

    // Suspends until the loading flag has been cleared again.
    private suspend fun awaitLoadingFinished() {
        isLoadingContent.filter { !it }.first()
    }

    fun hideLoading() {
        isLoadingContent.value = false
    }

    fun handleShownEvent(component: ComponentDTO) {
        // Clearing the flag first releases an earlier task still waiting in awaitLoadingFinished.
        isLoadingContent.value = false
        val eventCallback =
            component.events?.publisherEvents?.find { EventTrigger.fromIdentifier(it.trigger) == EventTrigger.SHOWN }?.properties?.get(CALLBACK)

        // A missing event, missing key or non-map value leaves callback null, which posts Error
        // below.
        val callback = (eventCallback as? Map<String, Any>)?.let {
            CallbackParser.parse(it)
        }

        if(callback != null){
            CoroutineLauncher.launch(
                this,
                onError = ::onError,
                dispatcherType = DispatcherType.IO
            ) {
                taskSynchronizer.execute {
                    // Set before loading so the wait at the end of this block holds.
                    isLoadingContent.value = true
                    alchemistRepository.callback = callback
                    _componentsResponse.postValue(ComponentsResponse.Loading)
                    runCatching { loadContent() }
                        .onSuccess { _componentsResponse.postValue(ComponentsResponse.Success(it)) }
                        .onFailure { _componentsResponse.postValue(ComponentsResponse.Error) }
                    // Keeps the synchronized block open until hideLoading or a later shown event
                    // clears the flag.
                    awaitLoadingFinished()
                }
            }
        } else {
            _componentsResponse.postValue(ComponentsResponse.Error)
        }
    }

}
