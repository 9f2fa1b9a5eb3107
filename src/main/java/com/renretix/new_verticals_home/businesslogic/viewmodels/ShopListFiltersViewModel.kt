package com.renretix.new_verticals_home.businesslogic.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.alchemist.bus.BusEvent2
import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.NavigationEvent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.viewmodel.EventViewModel
import com.renretix.alchemist.ui.view.ViewState
import com.renretix.new_verticals_home.view.navigation.NewVerticalsFiltersArguments
import ig1.FilterManager
import com.renretix.new_verticals_home.businesslogic.usecases.GetFiltersComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import m80.KoinComponent
import m80.inject
import ng1.LoggingHandler
import oz.HeaderComponent
import qz.PageComponents
import w81.Resource

internal class ShopListFiltersViewModel(
    private val getFiltersComponent: GetFiltersComponent,
    private val loggingHandler: LoggingHandler,
    eventBus: EventBus
) : EventViewModel<BusEvent2>(BusEvent2::class, eventBus), KoinComponent {
    private lateinit var arguments: NewVerticalsFiltersArguments
    val filterManager: FilterManager by inject()

    private val _state = MutableLiveData<ViewState>()
    val state: LiveData<ViewState> get() = _state

    private val filterFlow: Flow<NavigationEvent> = eventBus.subscribe()

    init {
        viewModelScope.launch {
            // collectLatest cancels handling of an event still running when a newer one arrives.
            filterFlow.collectLatest {
                if (it is NavigationEvent.Navigate) {
                    // Selections are cleared before leaving so the next screen starts with no
                    // filters carried over.
                    filterManager.clear()

                    sendEvent(BusEvent2.DeepLinkEvent(it.deepLink))
                } else if (it is NavigationEvent.FilterSelection) {
                    // Only the last two colon-separated parts are used, as group id then item id:
                    // "a:b:c" gives ["b","c"]; with fewer than two parts the selection is ignored.
                    val customIds: List<String>? = it.deepLink.split(":").let { list ->
                        when {
                            list.size > 2 -> list.subList(
                                list.size - 2,
                                list.size
                            ) // For list with more than 2 items, get the last two items
                            list.size == 2 -> list
                            else -> null // For lists with less than 2 items, return null
                        }
                    }

                    customIds?.let { filters ->
                        if (it.selected) {
                            filterManager.select(
                                customGroupId = filters[0],
                                customItemId = filters[1]
                            )
                        } else {
                            filterManager.deselect(
                                customGroupId = filters[0],
                                customItemId = filters[1]
                            )
                        }
                    }
                }
            }
        }
    }

    private fun showFilters(component: ComponentData) {
        ((component.content as? PageComponents)?.component?.content as? HeaderComponent)?.reset()
        _state.value = ViewState.Filters(component)
    }

    private fun showEmptyState() {
        _state.value = ViewState.Empty
    }

    fun buildFilterQuery(deepLink: BusEvent2.DeepLinkEvent) {
        val filterQuery = filterManager.filters
        val filterQuery2 = "filterQuery"
        // Turns the manager's "k=v&k2=v2" form into "k:v,k2:v2" so it fits in one query parameter;
        // the builder then percent-encodes it.
        val formattedFilterQuery = filterQuery.replace('=', ':').replace('&', ',')
        // The existing query of the deep link is kept and the filter parameter is appended after
        // it.
        val uri = Uri.Builder()
            .query(deepLink.query)
            .appendQueryParameter(filterQuery2, formattedFilterQuery)
            .build()
        // An empty string is published when the built URI has no query.
        _state.value = ViewState.FilterQuery(uri.query ?: "")
    }

    fun setArguments(arguments: NewVerticalsFiltersArguments) {
        this.arguments = arguments
        viewModelScope.launch {
            // Each call starts a new fetch; calling setArguments again does not cancel an earlier
            // one.
            getFiltersComponent(this@ShopListFiltersViewModel.arguments.businessType, this@ShopListFiltersViewModel.arguments.hash)
                .onStart { _state.value = ViewState.Loading }
                .catch {
                    // A failed flow is logged without an alert and ends on the empty state, the
                    // same as a Resource.Error.
                    loggingHandler.logError(Exception(it), listOf(), needsAlert = false)
                    _state.value = ViewState.Empty
                }.collect {
                    // Resource values other than Success and Error leave the state unchanged.
                    if (it is Resource.Success) showFilters(it.data)
                    else if (it is Resource.Error) showEmptyState()
                }
        }
    }
}
