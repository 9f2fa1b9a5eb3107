/*
 * Loads a category component for the arguments it is given and exposes the outcome as a RootState
 * through LiveData. setArguments must be called first: it stores the arguments and starts the
 * first load, and loadCategories reads them. The use case's flow sets Loading when it starts. A
 * thrown error or a non-success result shows Empty. Each success goes through the inner collector
 * to handleCategories, which publishes the children of a LIST component.
 */
package com.renretix.shoplist.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.viewmodel.EventViewModel
import com.renretix.alchemist.ui.view.RootState
import com.renretix.models.utils.wrappers.Result
import com.renretix.shoplist.businesslogic.usecases.GetCategoriesComponent
import com.renretix.shoplist.services.dtos.shoplist.component.ShopListTypes
import com.renretix.shoplist.view.navigation.ShopListCategoriesArguments
import com.renretix.shoplist.view.event.ShopListEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ShopListCategoriesViewModel(
    private val getCategories: GetCategoriesComponent,
    eventBus: EventBus,
) :
    EventViewModel<ShopListEvent>(ShopListEvent::class, eventBus) {

    /**
     * Set only by setArguments; calling loadCategories before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var arguments: ShopListCategoriesArguments

    private val _state = MutableLiveData<RootState>()

    val state: LiveData<RootState>
        get() = _state

    fun setArguments(arguments: ShopListCategoriesArguments) {
        this.arguments = arguments
        loadCategories()
    }

    fun loadCategories() {
        // viewModelScope cancels collection when the view model is cleared, and it runs on the
        // main thread, so assigning _state.value directly is allowed.
        viewModelScope.launch {
            getCategories(
                businessType = arguments.businessType,
                hash = arguments.hash
            )
                .onStart { _state.value = RootState.Loading }
                .catch { showEmpty() }
                .collect(CategoriesFlowCollector())
        }
    }

    private fun handleCategories(data: Component) {
        // A component of any other type leaves the previous state unchanged, for example Loading
        // set by onStart.
        if (data.componentType == ShopListTypes.LIST) {
            // Null and empty children both map to Empty, so the !! below is only reached with a
            // non-empty list.
            if (data.children.isNullOrEmpty()) {
                showEmpty()
            } else {
                _state.value = RootState.Components(data.children!!)
            }
        }
    }

    private fun showEmpty() {
        _state.value = RootState.Empty
    }

    private inner class CategoriesFlowCollector :
        FlowCollector<Result<Component>> {

        /**
         * A fetched component is handled; a failure shows the empty view.
         */
        override suspend fun emit(value: Result<Component>) {
            when (value) {
                is Result.Success -> handleCategories(value.value)
                else -> showEmpty()
            }

        }
    }

    companion object {
        const val SEARCH_COMMAND_ID = "shoplistWithOnlyPageable"
    }
}
