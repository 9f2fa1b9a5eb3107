/*
 * Turns search text into paged lists of components and publishes them as LiveData for a vertical
 * search screen. `init` starts one coroutine that reads queries from a conflated channel. For each
 * query it switches to a fresh paging flow and posts every page snapshot into the state. `search`
 * clears the local cache before queueing its query, and `refresh` clears it and then posts a
 * loading state. All of this work runs in `viewModelScope`.
 */
package com.renretix.shoplist.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.viewmodel.EventViewModel
import com.renretix.shoplist.businesslogic.usecases.CleanLocalCache
import com.renretix.shoplist.businesslogic.usecases.GetPagingComponent
import com.renretix.shoplist.businesslogic.usecases.RemoveComponent
import com.renretix.shoplist.view.event.PagingRootState
import com.renretix.shoplist.view.event.ShopListEvent
import com.renretix.shoplist.view.fragments.ShopListVerticalSearchArgs
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

internal class ShopListVerticalSearchViewModel(
    private val getPagingComponent: GetPagingComponent,
    private val removeComponent: RemoveComponent,
    private val cleanLocalCache: CleanLocalCache,
    eventBus: EventBus
) : EventViewModel<ShopListEvent>(ShopListEvent::class, eventBus) {

    companion object {
        /**
         * Passed to the paging use case with every query, together with the business type from the
         * arguments.
         */
        const val SEARCH_COMMAND_ID = "shoplistWithOnlyPageable"
    }

    private var arguments: ShopListVerticalSearchArgs? = null

    @FlowPreview
    private var queryChannel = Channel<String>(Channel.CONFLATED)

    private val _state = MutableLiveData<PagingRootState>()
    internal fun getState(): LiveData<PagingRootState> {
        return _state
    }

    /**
     * Runs without waiting. Nothing is posted to the state when the removal finishes.
     */
    internal fun hideComponent(component: Component) {
        viewModelScope.launch {
            removeComponent.invoke(component)
        }
    }

    @ExperimentalCoroutinesApi
    @FlowPreview
    internal fun init(arguments: ShopListVerticalSearchArgs) {
        this.arguments = arguments
        viewModelScope.launch {
            // Each new query replaces the paging flow of the previous one; the query is sent as the
            // search text of the paging-only listing.
            queryChannel
                .consumeAsFlow()
                .flatMapLatest { query ->
                    getPagingComponent.invoke(arguments.businessType, SEARCH_COMMAND_ID, query).cachedIn(viewModelScope)
                }
                .collectLatest { pagingData ->
                    _state.value = PagingRootState.Components(arguments.businessType, pagingData)
                }
        }
    }

    internal fun refresh() {
        viewModelScope.launch {
            cleanLocalCache.invoke()
            // Posted only after the cache clear returns, because both steps run in the same
            // coroutine.
            _state.value = PagingRootState.Loading
        }
    }

    suspend fun search(query: String) {
        cleanLocalCache.invoke()
        // On a conflated channel, send does not wait for the collector. Once the cache clear
        // finishes, this returns straight away.
        queryChannel.send(query)
    }
}
