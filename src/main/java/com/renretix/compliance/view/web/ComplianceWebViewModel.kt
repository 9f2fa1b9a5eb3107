/*
 * Resolves a legal page URL from a type string and publishes it as LiveData for the view.
 */
package com.renretix.compliance.view.web

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import legalurl.GetLegalUrlUseCase

class ComplianceWebViewModel(
    private val getLegalURLUseCase: GetLegalUrlUseCase,
) : ViewModel() {

    private val _url = MutableLiveData<String>()
    val url: LiveData<String> = _url

    fun loadUrl(type: String) {
        // Assigning value uses setValue, so this must be called on the main thread.
        _url.value = getLegalURLUseCase.execute(type)
    }
}
