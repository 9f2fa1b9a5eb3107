package com.renretix.detail.views.viewmodel

/**
 * V is the lifecycle support type each implementer receives to wire up its view models.
 */
interface ViewModelInject<V : ViewModelProvidersSupport> {
    /**
     * Injects the ViewModels so they can be used as lifecycle aware elements.
     *
     * @param viewModelSupport LifeCycle support in order to observe.
     *
     * */
    fun initViewModel(viewModelSupport: V)
}
