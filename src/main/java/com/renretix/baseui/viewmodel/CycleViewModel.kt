package com.renretix.baseui.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

/**
 * A [BaseViewModel] that follows every step of its view's lifecycle; [CycleViewModel_LifecycleAdapter]
 * forwards each event to the matching method.
 */
open class CycleViewModel : BaseViewModel() {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onViewCreate() = Unit

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onViewStart() = Unit

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onViewResume() = Unit

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onViewPause() = Unit

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onViewStop() = Unit

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onViewDestroy() = Unit
}
