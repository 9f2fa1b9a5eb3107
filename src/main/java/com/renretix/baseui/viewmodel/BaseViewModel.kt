package com.renretix.baseui.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.Session
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Base of the app's view models: a navigation stream the screen observes, a loader stream
 * ([SHOW_LOADER] shows the progress dialog, [HIDE_LOADER] hides it) and the view's destroy
 * callback, delivered through [BaseViewModel_LifecycleAdapter] when the view's lifecycle observes it.
 * Screens that show their own loading and error views observe [loadingVisibility] (a View
 * visibility) and [errorVisibility] (the last service result).
 */
open class BaseViewModel : ViewModel(), LifecycleObserver, KoinComponent {

    /** The user's session, from the app's Koin graph on first read. */
    val session: Session by inject()

    val navigation = MutableLiveData<NavigationEvent<*>>()

    val loader = MutableLiveData<Int>()

    val loadingVisibility = MutableLiveData<Int>()

    val errorVisibility = MutableLiveData<ServiceResult>()

    fun showLoader() {
        loader.postValue(SHOW_LOADER)
    }

    fun hideLoader() {
        loader.postValue(HIDE_LOADER)
    }

    /** Shows the loader while a service call runs (true) and hides it when the call ends (false). */
    val handleLoaderShowing: (Boolean) -> Unit = { show -> if (show) showLoader() else hideLoader() }

    /** The default handling of a failed service call: the error view shows it as a failure. */
    fun manageServiceError(throwable: Throwable) {
        errorVisibility.postValue(ServiceResult.FAIL(ConnectionError.default.apply { errorMessage = throwable.message }))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onViewDestroy() = Unit

    enum class RESULT { SUCCESS, FAIL, EMPTY }

    /** The outcome of a service call as the error view shows it; [error] only for a failure. */
    open class ServiceResult(val result: RESULT, val error: ConnectionError?) {
        companion object {
            fun SUCCESS() = ServiceResult(RESULT.SUCCESS, null)

            fun EMPTY() = ServiceResult(RESULT.EMPTY, null)

            fun FAIL(error: ConnectionError?) = ServiceResult(RESULT.FAIL, error)
        }
    }

    /** A loaded [data] with the outcome that the screen shows for it. */
    class ResultState(val result: RESULT, val data: Any?)

    companion object {
        const val SHOW_LOADER = 0
        const val HIDE_LOADER = 1
    }
}
