/*
 * Loads a Component from a URL through the injected API client and exposes it as LiveData. A
 * success posts the component and an error posts null. Because postValue is used, the callbacks
 * may run off the main thread.
 */
package com.renretix.home.ui.component.bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.services.GenericBDUUrlApiClient
import org.koin.core.component.inject

internal class GenericBottomSheetViewModel : BaseViewModel() {

    private val _data: MutableLiveData<Component> = MutableLiveData()
    private val genericApiClient: GenericBDUUrlApiClient by inject()

    val data: LiveData<Component>
        get() = _data

    fun getData(url: String) {
        genericApiClient.getComponentFromUrl(
            url,
            onSuccess = { _data.postValue(it) },
            onError = { _data.postValue(null) },
        )
    }
}
