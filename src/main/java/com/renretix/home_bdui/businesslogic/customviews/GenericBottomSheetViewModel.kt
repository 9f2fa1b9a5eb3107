/*
 * Loads a server-driven component for a bottom sheet and exposes it as LiveData, so observers
 * receive the parsed component on success or null on failure. Callers start loading through
 * getData(url, suffix), which does nothing when the URL is null.
 */
package com.renretix.home_bdui.businesslogic.customviews

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.services.GenericBDUUrlApiClient

@StabilityInferred(parameters = 0)
class GenericBottomSheetViewModel(private val genericApiClient: GenericBDUUrlApiClient) :
    ViewModel() {

    private val _data = MutableLiveData<Component>()

    fun getData(): LiveData<Component> = _data

    fun getDataFromUrl(url: String, componentSuffix: String?) {

        // A null or empty suffix leaves the URL unchanged; suffix x appends &component_suffix=x to
        // it.
        val suffixUrl = if (componentSuffix.isNullOrEmpty()) {
            url
        } else {
            "$url&$COMPONENT_SUFFIX=$componentSuffix"
        }
        genericApiClient.getComponentFromUrl(url = suffixUrl, onSuccess = {
            _data.postValue(it)
        }, onError = {
            _data.postValue(null)
        })
    }

    fun getData(url:String? = null, componentSuffix: String? = null) {
        url?.let {
            getDataFromUrl(it, componentSuffix)
        }
    }

    companion object {
        const val COMPONENT_SUFFIX = "component_suffix"
    }
}
