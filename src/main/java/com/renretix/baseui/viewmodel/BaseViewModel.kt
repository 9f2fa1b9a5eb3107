package com.renretix.baseui.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.renretix.baseui.deprecated.navigation.NavigationEvent

/**
 * Base of the app's view models: a navigation stream the screen observes, a loader stream
 * ([SHOW_LOADER] shows the progress dialog, [HIDE_LOADER] hides it) and the view's destroy
 * callback, delivered through [BaseViewModel_LifecycleAdapter] when the view's lifecycle observes it.
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    val navigation = MutableLiveData<NavigationEvent<*>>()

    val loader = MutableLiveData<Int>()

    fun showLoader() {
        loader.postValue(SHOW_LOADER)
    }

    fun hideLoader() {
        loader.postValue(HIDE_LOADER)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onViewDestroy() = Unit

    companion object {
        const val SHOW_LOADER = 0
        const val HIDE_LOADER = 1
    }
}
