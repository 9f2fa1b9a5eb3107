/*
 * Contract for creating ViewModels by class, with an optional factory, alongside access to the
 * current lifecycle owner.
 */
package com.renretix.detail.views.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

interface ViewModelProvidersSupport {
    fun currentLifecycleOwner(): LifecycleOwner

    @Throws(ViewModelFactoryException::class)
    fun <T : ViewModel> create(classViewModel: Class<T>, factory: ViewModelProvider.Factory? = null): T
}
