/*
 * Builds or fetches view models for activities and fragments through a factory lambda, and
 * observes LiveData while skipping null values. The provider calls the lambda only when the owner
 * has no instance of that class yet.
 */
package com.renretix.chat.kotlinextensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

inline fun <reified T: ViewModel> FragmentActivity.getViewModel(
    noinline factory: () -> T
): T {
    return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
        // Ignores the requested class and casts whatever the lambda returns, so the lambda must
        // produce a T.
        override fun <U : ViewModel> create(modelClass: Class<U>) = factory() as U
    }).get(T::class.java)
}

inline fun <reified T: ViewModel> FragmentActivity.withViewModel(
        noinline factory: () -> T,
        body: T.() -> Unit
): T {
    val vm = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
        override fun <U : ViewModel> create(modelClass: Class<U>) = factory() as U
    }).get(T::class.java)
    // The body runs on every call, even when an existing instance is returned.
    vm.body()
    return vm
}

inline fun <reified T: ViewModel> Fragment.getViewModel(
        noinline factory: () -> T
): T {
    return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
        override fun <U : ViewModel> create(modelClass: Class<U>) = factory() as U
    }).get(T::class.java)
}

inline fun <reified T: ViewModel> Fragment.withViewModel(
        noinline factory: () -> T,
        body: T.() -> Unit
): T {
    val vm = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
        override fun <U : ViewModel> create(modelClass: Class<U>) = factory() as U
    }).get(T::class.java)
    vm.body()
    return vm
}


inline fun <T: Any> LifecycleOwner.observe(liveData: LiveData<T>, crossinline action: (T) -> Unit) {
    // The observer is bound to this owner's lifecycle, and null emissions never reach the action.
    liveData.observe(this, Observer{ it?.let { t -> action(t) } })
}
