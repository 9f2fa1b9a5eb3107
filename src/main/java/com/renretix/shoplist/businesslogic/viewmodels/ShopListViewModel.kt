/*
 * Drives a shop list screen: init shows Loading, posts a title, then streams paged components into
 * state as RootState.Components. Removal, cache cleaning and refresh each run in their own
 * coroutine in viewModelScope, so they are cancelled along with the view model. Navigation
 * requests leave as ShopListEvent values through the event bus.
 */
package com.renretix.shoplist.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.renretix.alchemist.bus.EventBus
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.viewmodel.EventViewModel
import com.renretix.shoplist.businesslogic.usecases.CleanLocalCache
import com.renretix.shoplist.businesslogic.usecases.GetComponents
import com.renretix.shoplist.businesslogic.usecases.GetShopListTitle
import com.renretix.shoplist.businesslogic.usecases.RemoveComponent
import com.renretix.shoplist.view.event.RootState
import com.renretix.shoplist.view.event.ShopListEvent
import com.renretix.shoplist.view.navigation.ShopListArguments
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class ShopListViewModel(
    private val getComponent: GetComponents,
    private val removeComponent: RemoveComponent,
    private val cleanLocalCache: CleanLocalCache,
    private val getShopListTitle: GetShopListTitle,
    eventBus: EventBus
) : EventViewModel<ShopListEvent>(ShopListEvent::class, eventBus) {

    private val _state = MutableLiveData<RootState>()
    val state: LiveData<RootState>
        get() = _state

    private val _title = MutableLiveData<String>()
    val title: LiveData<String>
        get() = _title

    private var arguments: ShopListArguments? = null

    fun hideComponent(component: Component) {
        viewModelScope.launch {
            removeComponent(component)
        }
    }

    fun init(arguments: ShopListArguments) {
        this.arguments = arguments
        // Loading is posted before the coroutine starts, so it is the first state observers
        // receive.
        _state.postValue(RootState.Loading)

        viewModelScope.launch {
            // The title is posted before collection begins, because collecting the component
            // stream suspends this coroutine while the flow is active.
            _title.postValue(getShopListTitle(arguments.businessType))
            // cachedIn keeps loaded pages in viewModelScope, and collectLatest drops work on an
            // older page set when a newer one arrives.
            getComponent(
                arguments.businessType,
                arguments.category,
                arguments.commandId
            ).cachedIn(viewModelScope).collectLatest {
                _state.postValue(RootState.Components(arguments.businessType, it))
            }
        }
    }

    fun navigate(deepLink: String) {
        // The deep link is not handled here but sent as an event for a bus subscriber.
        send(ShopListEvent.Navigate(deepLink))
    }

    fun onBackPressed() {
        viewModelScope.launch {
            cleanLocalCache()
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // Refresh is posted only after cleanLocalCache returns, so it signals an already
            // cleared cache.
            cleanLocalCache()
            _state.postValue(RootState.Refresh)
        }
    }
}
