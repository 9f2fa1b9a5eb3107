/*
 * Sends a Throwable to the given error callback when there is one. Otherwise it goes to the error
 * manager of the disposable's BaseViewModel, and it is dropped when that model is null.
 */
package com.renretix.main.core

import com.renretix.baseui.viewmodel.BaseViewModel

internal class ErrorConsumer<T : Any>
    (val error: Function1<Throwable, Unit>?, val disposable: CustomDisposable<T>) : Function1<Throwable, Unit> {
    override fun invoke(p: Throwable) {
        if (error != null) {
            error.invoke(p)
        } else {
            val model: BaseViewModel? = disposable.model
            if (model != null) {
                model.errorManager.handleError(p, model)
            }
        }
    }
}
