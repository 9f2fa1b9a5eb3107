package com.renretix.home_bdui.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The home's error screen, shared by the home and its error fragment: the first error offers a
 * retry, which asks the home to reload its components; an error after a retry is final.
 */
class HomeErrorViewModel(
    private val attemptsCounterRepository: AttemptsCounterRepository,
) : ViewModel() {

    private val _reloadComponents = MutableLiveData<Boolean>()
    val reloadComponents: LiveData<Boolean> get() = _reloadComponents

    fun isInitialError(): Boolean = attemptsCounterRepository.getAttemptsCount() == 0

    fun retry() {
        attemptsCounterRepository.increaseAttempts()
        _reloadComponents.value = true
    }
}
