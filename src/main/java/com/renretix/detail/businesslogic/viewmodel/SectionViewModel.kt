/*
 * Declares a view model that only holds a SecondLayerRepository, plus a factory that passes the
 * repository in and throws IllegalArgumentException for any class not assignable from
 * SectionViewModel.
 */
package com.renretix.detail.businesslogic.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renretix.detail.businesslogic.repository.SecondLayerRepository

class SectionViewModel(private val repository: SecondLayerRepository) : ViewModel() {

    class Factory(private val repository: SecondLayerRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
            modelClass.isAssignableFrom(SectionViewModel::class.java) -> SectionViewModel(repository) as T
            else -> throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
