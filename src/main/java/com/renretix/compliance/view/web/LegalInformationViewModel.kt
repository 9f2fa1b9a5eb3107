/*
 * Holds a legal page URL as LiveData, resolved from a LegalType rather than a raw string.
 */
package com.renretix.compliance.view.web

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.compliance.domain.models.legal.LegalType
import legalurl.GetLegalUrlByTypeUseCase

class LegalInformationViewModel(
    private val getLegalURLUseCase: GetLegalUrlByTypeUseCase,
) : ViewModel() {

    private val _url = MutableLiveData<String>()
    val url: LiveData<String> = _url

    fun loadUrl(legalType: LegalType) {
        // Assigning value requires the main thread, and observers receive only the latest URL.
        _url.value = getLegalURLUseCase.execute(legalType)
    }
}
