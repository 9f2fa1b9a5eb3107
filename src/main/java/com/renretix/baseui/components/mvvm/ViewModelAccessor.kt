/*
 * Gives implementers Koin view-model lookup and LiveData observation, both tied to one
 * lifecycleOwner.
 */
package com.renretix.baseui.components.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.reflect.KClass

interface ViewModelAccessor {

    val lifecycleOwner: LifecycleOwner

    /**
     * Throws IllegalArgumentException when lifecycleOwner is not also a ViewModelStoreOwner.
     */
    fun <T : ViewModel> viewModel(clazz: KClass<T>) {
        (lifecycleOwner as? ViewModelStoreOwner)?.getViewModel(clazz = clazz) ?: throw IllegalArgumentException("This LifeCycleOwner is not a ViewModelStoreOwner")
    }

    /**
     * Binding to lifecycleOwner means onChange runs only while the owner is active and stops after
     * it is destroyed.
     */
    fun <T> LiveData<T>.observe(onChange: (T) -> Unit) = observe(lifecycleOwner, Observer<T> { onChange(it) })
}
