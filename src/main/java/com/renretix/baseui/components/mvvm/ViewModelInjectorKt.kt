/*
 * Reified helpers that resolve a view model by type from a ViewModelAccessor.
 */
@file:JvmName("ViewModelInjectorKt")

package com.renretix.baseui.components.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Resolves at once, so lifecycleOwner must already be usable.
 */
inline fun <reified VM : ViewModel> ViewModelAccessor.getViewModel(): VM =
    (lifecycleOwner as? ViewModelStoreOwner)?.getViewModel(clazz = VM::class)
        ?: throw IllegalArgumentException("This LifeCycleOwner is not a ViewModelStoreOwner")

/**
 * Resolution waits until the first read, which is also when an unsuitable owner throws.
 */
inline fun <reified VM : ViewModel> ViewModelAccessor.viewModel(): Lazy<VM> {
    return lazy { (lifecycleOwner as? ViewModelStoreOwner)?.getViewModel(clazz = VM::class) ?: throw IllegalArgumentException("This LifeCycleOwner is not a ViewModelStoreOwner") }
}
