/*
 * Runs a filter screen: it loads filter components for a business type and hash and publishes them
 * as view states, and it reacts to navigation events from the event bus. Navigate events clear
 * every selection and forward the deep link. FilterSelection events apply or remove one
 * param/value pair in the shared filter manager. Loading starts only when setArguments is called,
 * and the state then moves from Loading to Filters or Empty. buildFilterQuery turns the manager's
 * current selection into a query string and merges it with a deep link's existing query.
 */
package com.renretix.new_verticals_home.businesslogic.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.alchemist.bus.BusEvent
import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.viewmodel.EventViewModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.models.utils.wrappers.Result
import com.renretix.new_verticals_home.businesslogic.handlers.ShopListDeepLinkHandler
import com.renretix.new_verticals_home.businesslogic.managers.ShopListFilterSelectionManager
import com.renretix.new_verticals_home.utils.LoggingHandler
import com.renretix.new_verticals_home.view.component.filters.HeaderComponent
import com.renretix.new_verticals_home.view.component.filters.PageComponents
import com.renretix.new_verticals_home.view.event.NavigationEvent
import com.renretix.new_verticals_home.view.event.ViewState
import com.renretix.new_verticals_home.view.navigation.NewVerticalsFiltersArguments
import com.renretix.new_verticals_home.businesslogic.usecases.GetFiltersComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class ShopListFiltersViewModel(
    private val getFiltersComponent: GetFiltersComponent,
    private val loggingHandler: LoggingHandler,
    eventBus: EventBus
) : EventViewModel<BusEvent>(BusEvent::class, eventBus), PeyaKoinComponent {
    /**
     * Assigned only by setArguments, which reads it right after, so nothing touches it before it
     * is set.
     */
    private lateinit var arguments: NewVerticalsFiltersArguments
    val filterManager: ShopListFilterSelectionManager by inject()

    private val _state = MutableLiveData<ViewState>()
    val state: LiveData<ViewState> get() = _state

    private val filterFlow: Flow<NavigationEvent> = eventBus.subscribe(NavigationEvent::class)

    init {
        viewModelScope.launch {
            // collectLatest cancels the block for an earlier event if a newer event arrives before
            // that block finishes.
            filterFlow.collectLatest {
                if (it is NavigationEvent.Navigate) {
                    // Selections are cleared before the deep link is sent, so the event that
                    // follows carries no earlier filter state.
                    filterManager.cleanFilters()

                    sendEvent(BusEvent.DeepLinkEvent(it.deepLink))
                } else if (it is NavigationEvent.FilterSelection) {
                    // Examples: "x:brand:nike" gives ["brand","nike"], "brand:nike" is kept as it
                    // is, and "brand" gives null, so the event is ignored.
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

                    // The first item is the param and the second the value, and the event's
                    // selected flag chooses between adding and removing the pair.
                    customIds?.let { filters ->
                        if (it.selected) {
                            filterManager.applyFilter(
                                param = filters[0],
                                value = filters[1]
                            )
                        } else {
                            filterManager.removeFilter(
                                param = filters[0],
                                value = filters[1]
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

    fun buildFilterQuery(deepLink: BusEvent.DeepLinkEvent) {
        val filterQuery = filterManager.getFiltersQuery()
        // Example: "brand=nike&size=m" becomes "brand:nike,size:m", which packs the whole
        // selection into one parameter value.
        val formattedFilterQuery = filterQuery.replace('=', ':').replace('&', ',')
        // Keeps the deep link's own query and adds the filter parameter after it; if the deep link
        // has no query, only the filter parameter remains.
        val uri = Uri.Builder()
            .query(Uri.parse(deepLink.deepLink).query)
            .appendQueryParameter(ShopListDeepLinkHandler.FILTER_QUERY, formattedFilterQuery)
            .build()
        // Falls back to an empty string when the built Uri has no query.
        _state.value = ViewState.FilterQuery(uri.query ?: "")
    }

    fun setArguments(arguments: NewVerticalsFiltersArguments) {
        this.arguments = arguments
        // Every call starts a new collection without stopping earlier ones. A thrown error is
        // logged and shown as Empty, and Result values other than Success or Failure leave the
        // state unchanged.
        viewModelScope.launch {
            getFiltersComponent(this@ShopListFiltersViewModel.arguments.businessType, this@ShopListFiltersViewModel.arguments.hash)
                .onStart { _state.value = ViewState.Loading }
                .catch {
                    loggingHandler.logException(Exception(it), listOf(), false)
                    _state.value = ViewState.Empty
                }.collect {
                    if (it is Result.Success) showFilters(it.value)
                    else if (it is Result.Failure) showEmptyState()
                }
        }
    }
}
