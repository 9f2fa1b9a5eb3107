package com.renretix.detail.views.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/**
 * VM is bound to ViewModel, so only lifecycle aware view models can be passed to setViewModel.
 */
interface ViewModelProvider<VM : ViewModel> {
    /**
     * Sets up the provided ViewModel together with its lifecycle owner.
     * @param viewModel That has been provided in order to work as an Android aware ViewModel element.
     * @param lifecycleOwner is the Lifecycle Element that will work with the ViewModel.
     * */
    fun setViewModel(viewModel: VM, lifecycleOwner: LifecycleOwner)
}
