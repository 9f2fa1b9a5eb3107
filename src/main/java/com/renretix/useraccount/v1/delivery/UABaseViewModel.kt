package com.renretix.useraccount.v1.delivery

import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.di.core.PeyaKoinComponent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the account screens' view models: the app's base (session, navigation, loader) plus the
 * screen's running calls, which a new call or the end of the view model cancels, and its loading state.
 */
open class UABaseViewModel : BaseViewModel(), PeyaKoinComponent {

    protected val taskScheduler = TaskScheduler()

    /** Whether a call of the screen is running. */
    val state = MutableLiveData<State>()

    data class State(val loading: Boolean)

    /** The screen's running calls. */
    class TaskScheduler {
        private val tasks = CompositeDisposable()

        fun add(task: Disposable) {
            tasks.add(task)
        }

        /** Cancels the running calls. */
        fun reset() {
            tasks.clear()
        }
    }

    override fun onCleared() {
        taskScheduler.reset()
        super.onCleared()
    }
}
