/*
 * Wraps an Observable so a caller can subscribe with one call. The work runs on the io scheduler
 * and results arrive on the main thread. An optional BaseViewModel shows and hides a loader and
 * receives errors when no error handler is given. Call viewModel and withLoader before run,
 * because run reads those fields.
 */
package com.renretix.core

import com.renretix.baseui.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CustomDisposable<T>(private val observable: Observable<T>) {


    private var viewModel: BaseViewModel? = null
    private var withLoader: Boolean = true

    fun run(error: ((e: Throwable) -> Unit)? = null, complete: (data: T) -> Unit = {}): Disposable {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    if (error != null) {
                        error.invoke(it)
                    } else {
                        viewModel?.manageServiceError(it)
                    }
                }
                .doOnSubscribe {
                    if (withLoader) {
                        viewModel?.showLoader()
                    }
                }
                .doOnTerminate {
                    if (withLoader) {
                        viewModel?.hideLoader()
                    }
                }
                .subscribe({ it ->
                    complete.invoke(it)
                }, {})
    }

    fun viewModel(viewModel: BaseViewModel): CustomDisposable<T> {
        this.viewModel = viewModel
        return this
    }

    fun withLoader(withLoader: Boolean = true): CustomDisposable<T> {
        this.withLoader = withLoader
        return this
    }
}
