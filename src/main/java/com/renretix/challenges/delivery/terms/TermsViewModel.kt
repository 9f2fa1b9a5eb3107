/*
 * Fetches the terms text for a challenge and exposes it as a screen state. loadTerms posts
 * Loading, then reads the repository on viewModelScope; thrown exceptions and empty text both end
 * in TermsLoadFailed.
 */
package com.renretix.challenges.delivery.terms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.challenges.domain.entities.Terms
import com.renretix.challenges.domain.services.TermsRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class TermsViewModel(
    private val termsRepository: TermsRepository
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState>()

    val viewState: LiveData<ViewState>
        get() = _viewState

    fun loadTerms(challengeId: String) {
        _viewState.postValue(ViewState.Loading)
        val handler = CoroutineExceptionHandler { _, _ ->
            _viewState.postValue(ViewState.TermsLoadFailed)
        }
        // Runs on viewModelScope, so the fetch is cancelled when the ViewModel is cleared and then
        // posts nothing.
        viewModelScope.launch(handler) {
            val terms = termsRepository.getTerms(challengeId)
            onLoadSuccess(terms)
        }
    }

    private fun onLoadSuccess(terms: Terms) {
        // isNotEmpty only rejects zero length; a whitespace-only text still counts as success.
        if (terms.text.isNotEmpty()) {
            _viewState.postValue(ViewState.TermsLoadSuccess(terms.text))
        } else {
            _viewState.postValue(ViewState.TermsLoadFailed)
        }
    }

    sealed class ViewState {
        object Loading : ViewState()
        object TermsLoadFailed : ViewState()
        class TermsLoadSuccess(val terms: String) : ViewState()
    }
}
