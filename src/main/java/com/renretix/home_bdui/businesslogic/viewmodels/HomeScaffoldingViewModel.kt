package com.renretix.home_bdui.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.home_bdui.services.actions.GetLazyComponents
import com.renretix.home_bdui.services.repositories.HomeOrchestrationRepository

/**
 * The home's structure as the orchestration service sends it, and the components that load
 * lazily inside it.
 */
class HomeScaffoldingViewModel(
    private val homeOrchestrationRepository: HomeOrchestrationRepository,
    private val getLazyComponents: GetLazyComponents,
) : ViewModel() {

    private val _homeScaffolding = MutableLiveData<Component>()
    val homeScaffolding: LiveData<Component> get() = _homeScaffolding

    private val _lazyComponents = MutableLiveData<LazyComponents>()
    val lazyComponents: LiveData<LazyComponents> get() = _lazyComponents

    private val _componentIdentifiersToRemove = MutableLiveData<List<String>>()
    val componentIdentifiersToRemove: LiveData<List<String>> get() = _componentIdentifiersToRemove

    /**
     * [onError] runs when the structure cannot be fetched.
     */
    fun getHome(onError: () -> Unit) {
        launchTaskViewModel(dispatcherType = DispatcherType.IO, onError = { onError() }) {
            _homeScaffolding.postValue(homeOrchestrationRepository.getHomeStructure())
        }
    }

    /**
     * The lazy component [identifier] is replaced by the children its [targetUrl] returns; when
     * none come back or the call fails, the component is removed.
     */
    fun getLazyComponents(targetUrl: String, identifier: String) {
        launchTaskViewModel(
            dispatcherType = DispatcherType.IO,
            onError = { _componentIdentifiersToRemove.postValue(listOf(identifier)) }
        ) {
            val children = getLazyComponents(targetUrl).children
            if (children.isEmpty()) {
                _componentIdentifiersToRemove.postValue(listOf(identifier))
            } else {
                _lazyComponents.postValue(LazyComponents(identifier, children))
            }
        }
    }
}
