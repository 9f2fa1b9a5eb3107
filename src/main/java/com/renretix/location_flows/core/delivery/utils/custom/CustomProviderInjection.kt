/*
 * Lazy delegates that look up a view's lifecycle owner and view models from its view tree on first
 * access, so they need the view to be in a tree with owners set.
 */
package com.renretix.location_flows.core.delivery.utils.custom

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

fun View.customLifecycle(): Lazy<LifecycleOwner> = lazy {
    findViewTreeLifecycleOwner() ?: throw CustomLifecycleException("ViewTreeLifecycleOwner is null")
}

/**
 * Throws rather than returning null; the instance is keyed by VM's class, so views sharing one
 * store owner share it.
 */
inline fun <reified VM : ViewModel> View.customViewModels() = lazy {
    ViewModelProvider(
        findViewTreeViewModelStoreOwner()
            ?: throw CustomViewModelException("ViewTreeViewModelStoreOwner is null")
    )[VM::class.java]
}
